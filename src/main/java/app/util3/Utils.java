/*
 * Gathers static helpers that the rest of the program shares: reflection over generic types,
 * building HTTP requests and turning them back into mutable builders, hex and placeholder text,
 * drawing drawables into bitmaps, map bitmap descriptors, listener holders, and error builders
 * tagged with a reflected method. The type helpers work as a chain: getMapType asks getSupertype
 * for the generic Map view of a class and hands it to resolveTypeVariable, which also calls
 * getSupertype to find the class that declares each variable. Unchanged parts come back as the
 * same instances, so callers can compare by identity. The only mutable shared state is
 * bitmapDescriptorFactory, which must be assigned before toBitmapDescriptor runs.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.RemoteException;

import app.auth.AuthScheme;
import app.core.Checks;
import app.collect.ListUtilsKt;
import app.dimension.Sizes;
import app.dynamic.BinderWrapper;
import app.helpers.ConfigHelpers;
import app.http.HeaderMap;
import app.http.HeadersBuilder;
import app.http.HttpMethod;
import app.http.RequestBody;
import app.http.TrailerMap;
import app.http.TrailersBuilder;
import app.imaging.ImageUtils;
import app.klasses.ErrorParser;
import app.mapsmodel.BitmapDescriptorParcel;
import app.markers.Marker;
import app.meta.AuthSchemes;
import app.meta.KClassRef;
import app.parsing.ParseOptions;
import app.util2.CommonUtils;
import app.handlers.LambdaHandler;
import app.request.BuiltRequest;
import app.request.DefaultHttpRequest;
import app.request.HttpRequest;
import app.request.HttpRequestBuilder;
import app.resolve.Resolved;
import app.resolve.SourceDefaults;
import app.resolve.SourceKey;
import app.scaling.ComparableUtils;
import app.cache.FlowUtils;
import app.signing.AuthKeys;
import app.size.ImageSize;
import app.size.Scale;
import app.auth.DeferredValue;
import app.traversal.Scheduler;
import app.types.GenericArrayTypeImpl;
import app.types.ParameterizedTypeImpl;
import app.types.WildcardTypeImpl;
import app.uri.PathSegments;
import app.uri.PathSpec;
import app.url.Url;
import app.url.UrlBuilder;
import app.uri.UserInfo;
import app.url.UserInfoData;
import app.values.EmptyParams;
import app.values.Params;
import app.values.ParamsBuilder;
import app.values.ValuesMap;
import app.values.ValuesMapCopier;

import com.google.android.gms.common.api.internal.m_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

public abstract class Utils {
    /**
     * Assigned from outside this class; toBitmapDescriptor fails with an "is not initialized"
     * message while it is still null.
     */
    public static zzi bitmapDescriptorFactory;

    /**
     * Shared empty array, used as the lower bounds of the extends-wildcards that
     * resolveTypeVariable builds.
     */
    public static final Type[] EMPTY_TYPES;

    public static final DeferredValue noOwner;

    /**
     * Shared zero-length Marker array that callers can use instead of allocating a new empty one.
     */
    public static final Marker[] EMPTY_ARRAY;

    /**
     * Lowercase digits indexed by nibble value 0 to 15; hexDigitValue does the reverse and also
     * accepts uppercase.
     */
    public static final char[] HEX_DIGITS;

    static {
        EMPTY_TYPES = new Type[0];
        noOwner = new DeferredValue("NO_OWNER", 4);
        EMPTY_ARRAY = new Marker[0];
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    // Bits 2, 4 and 8 of the mask reset the matching argument to null.
    public static AuthScheme sigV4aOption(String name, List signers, Boolean option, int mask) {
        if ((mask & 2) != 0) {
            name = null;
        }
        if ((mask & 4) != 0) {
            signers = null;
        }
        if ((mask & 8) != 0) {
            option = null;
        }
        // With mask 14 all three arguments are cleared, so EMPTY is used whatever values were
        // passed in; with mask 6 only option decides whether params stay empty. Bit 1 is never
        // tested.
        Params params;
        if (name == null && signers == null && option == null) {
            params = EmptyParams.EMPTY;
        } else {
            ParamsBuilder builder = com.bumptech.glide.c_2.Q();
            // An empty signer list is treated like null, so no SIGNERS_KEY entry is written for
            // it.
            if (signers != null && !signers.isEmpty()) {
                builder.put(AuthKeys.SIGNERS_KEY, ListUtilsKt.asList(signers));
            }
            // Name and option are passed on as they are, possibly null, after signers are stored;
            // what ConfigHelpers does with nulls is up to it.
            ConfigHelpers.applyAuthOptions(builder, false, name, option, null);
            params = builder;
        }
        // Both branches end in the same fixed scheme id and differ only in the params attached.
        return AuthSchemes.create("aws.auth#sigv4a", params);
    }

    /**
     * Rethrows only VM errors, ThreadDeath and LinkageError and returns normally for anything
     * else, including null, so a caller can call this first and then swallow the remaining
     * throwables.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * A BuiltRequest gives back its own builder, and a DefaultHttpRequest is copied field by field
     * into a new builder. Any other HttpRequest subtype ends in NoWhenBranchMatchedException.
     */
    public static final HttpRequestBuilder toRequestBuilder(HttpRequest httpRequest) {
        Checks.checkNotNullParameter(httpRequest, "<this>");
        HttpRequestBuilder requestBuilder;
        if (httpRequest instanceof BuiltRequest) {
            BuiltRequest builtRequest = (BuiltRequest) httpRequest;
            // An immutable BuiltRequest is rejected rather than copied, so callers must handle the
            // IllegalStateException.
            if (!builtRequest.mutable) {
                throw new IllegalStateException(("This is an immutable HttpRequest that should not be converted to a builder".toString()));
            }
            // The builder is returned directly, not copied, so later edits through it change the
            // same object the BuiltRequest holds.
            requestBuilder = builtRequest.builder;
        } else {
            if (!(httpRequest instanceof DefaultHttpRequest)) {
                throw new NoWhenBranchMatchedException();
            }
            // Copy every part of the request into a fresh builder.
            requestBuilder = new HttpRequestBuilder();
            requestBuilder.setMethod(httpRequest.method());
            ValuesMap headers = httpRequest.headers();
            HeadersBuilder hBuilder = requestBuilder.headers;
            Checks.checkNotNullParameter(headers, "valuesMap");
            // Each header name and its value list are added to the new builder's existing
            // HeadersBuilder through ValuesMapCopier.
            headers.forEach(new ValuesMapCopier(hBuilder, 0));

            Url url = httpRequest.url();
            Checks.checkNotNullParameter(url, "value");
            UrlBuilder urlBuilder = requestBuilder.url;
            urlBuilder.scheme = url.scheme;
            urlBuilder.host = url.host;
            urlBuilder.port = url.port;
            PathSegments pathSegments = urlBuilder.path;
            PathSpec pt = url.path;
            Checks.checkNotNullParameter(pt, "other");
            List segments = pathSegments.segments;
            // The segments are cleared before addAll, so any segments already in the builder don't
            // stay in front of the copied path.
            segments.clear();
            segments.addAll(pt.segments);
            pathSegments.absolute = pt.absolute;
            // Query, user info and fragment are copied onto the builder's own objects rather than
            // by replacing them, so the builder keeps the instances it already holds.
            urlBuilder.query.setQuery(url.query);
            UserInfo user = urlBuilder.userInfo;
            UserInfoData other = url.userInfo;
            Checks.checkNotNullParameter(other, "other");
            user.user = other.user;
            user.password = other.password;
            urlBuilder.fragment = url.fragment;

            RequestBody body = httpRequest.body();
            Checks.checkNotNullParameter(body, "<set-?>");
            // The body is shared by reference with the source request, not duplicated.
            requestBuilder.body = body;
            ValuesMap trailers = httpRequest.trailers();
            TrailersBuilder tBuilder = requestBuilder.trailers;
            Checks.checkNotNullParameter(trailers, "valuesMap");
            // Trailers are copied the same way as headers, into the builder's own TrailersBuilder.
            trailers.forEach(new ValuesMapCopier(tBuilder, 0));
        }
        return requestBuilder;
    }

    /**
     * For a Class this gives the plain binary name, for example "java.util.Map$Entry", without the
     * "class " or "interface " prefix that toString adds.
     */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * The url argument is the only one not null-checked before it is passed to the
     * DefaultHttpRequest constructor.
     */
    public static final DefaultHttpRequest createHttpRequest(HttpMethod httpMethod, Url url, HeaderMap headerMap, RequestBody requestBody, TrailerMap trailerMap) {
        Checks.checkNotNullParameter(httpMethod, "method");
        Checks.checkNotNullParameter(headerMap, "headers");
        Checks.checkNotNullParameter(requestBody, "body");
        Checks.checkNotNullParameter(trailerMap, "trailingHeaders");
        return new DefaultHttpRequest(httpMethod, url, headerMap, requestBody, trailerMap);
    }

    public static ParseOptions createDefaultParseOptions() {
        return new ParseOptions(false);
    }

    /**
     * The bounds ':' , 'g' and 'G' are the characters just after '9', 'f' and 'F', so the accepted
     * ranges are 0-9, a-f and A-F inclusive. For example 'c' gives 99-97+10=12, 'C' gives
     * 67-65+10=12, and '7' gives 55-48=7. Any other character throws.
     */
    public static final int hexDigitValue(char c) {
        int value;
        if ('0' <= c && c < ':') {
            value = c - 48;
        } else {
            int base = 97;
            if (!('a' <= c && c < 'g')) {
                base = 65;
                if ('A' > c || c >= 'G') {
                    throw new IllegalArgumentException("Unexpected hex digit: " + c);
                }
            }
            value = c - base + 10;
        }
        return value;
    }

    /**
     * For n=3 this appends "?,?,?", with no comma after the last mark; n of zero or less appends
     * nothing.
     */
    public static final void appendPlaceholders(int n, StringBuilder sb) {
        for (int i = 0; i < n; i++) {
            sb.append("?");

            if (i < n - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Only Class instances are checked, so int.class throws while Integer.class and parameterized
     * or variable types pass. The exception has no message.
     */
    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The drawable's own bitmap is returned, shared and not copied, when its config matches and
     * its size fits; otherwise the drawable is drawn into a new bitmap at the scaled size. A null
     * or hardware config always means ARGB_8888.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ImageSize imageSize, Scale scale, boolean allowAnySize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
            // The existing bitmap is reused when its config matches and no rescaling is needed.
            if (bitmap2.getConfig() == (config != null && !ConfigHelpers.isHardware(config) ? config : Bitmap.Config.ARGB_8888)
                    && (allowAnySize || ComparableUtils.scaleFactor(bitmap2.getWidth(), bitmap2.getHeight(),
                    Sizes.isOriginal(imageSize) ? bitmap2.getWidth() : ImageUtils.resolveDimension(imageSize.width, scale),
                    Sizes.isOriginal(imageSize) ? bitmap2.getHeight() : ImageUtils.resolveDimension(imageSize.height, scale),
                    scale) == 1.0d)) {
                return bitmap2;
            }
        }
        // Bounds are changed on the mutated drawable only for the draw and are put back at the
        // end, because mutate() may return the same instance the caller holds.
        Drawable mutate = drawable.mutate();
        Bitmap.Config[] configArr = ImageUtils.CONFIGS;
        boolean isBitmapDrawable = mutate instanceof BitmapDrawable;
        BitmapDrawable widthSource = isBitmapDrawable ? (BitmapDrawable) mutate : null;
        Bitmap widthBitmap;
        int intrinsicWidth;
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            intrinsicWidth = widthBitmap.getWidth();
        } else {
            intrinsicWidth = mutate.getIntrinsicWidth();
        }
        // A width or height of zero or less, as reported by drawables without a fixed size, falls
        // back to 512.
        int height = 512;
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        BitmapDrawable heightSource = isBitmapDrawable ? (BitmapDrawable) mutate : null;
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        } else {
            intrinsicHeight = mutate.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        // An original-size request uses the intrinsic size as the target, so only the scale mode
        // affects the factor. For example, an intrinsic 100x50 with a factor of 2.0 gives products
        // 200.0 and 100.0 for the target size.
        double scaleFactor = ComparableUtils.scaleFactor(intrinsicWidth, height,
                Sizes.isOriginal(imageSize) ? intrinsicWidth : ImageUtils.resolveDimension(imageSize.width, scale),
                Sizes.isOriginal(imageSize) ? height : ImageUtils.resolveDimension(imageSize.height, scale), scale);
        int targetWidth = com.bumptech.glide.c_2.o0(intrinsicWidth * scaleFactor);
        int targetHeight = com.bumptech.glide.c_2.o0(scaleFactor * height);
        // The same config rule as the fast path applies here. A hardware config is replaced
        // because a Canvas cannot draw into a hardware bitmap.
        Bitmap createBitmap = Bitmap.createBitmap(targetWidth, targetHeight,
                config == null || ConfigHelpers.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        Checks.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
        Rect bounds2 = mutate.getBounds();
        int left = bounds2.left;
        int top = bounds2.top;
        int right = bounds2.right;
        int bottom = bounds2.bottom;
        // The drawable draws into the target rectangle of the given size, and its earlier bounds
        // are restored after the draw.
        mutate.setBounds(0, 0, targetWidth, targetHeight);
        mutate.draw(new Canvas(createBitmap));
        mutate.setBounds(left, top, right, bottom);
        return createBitmap;
    }

    /**
     * The checks run in the order listener, looper, type, so when several arguments are null the
     * message names the first one that fails.
     */
    public static o_2 listenerHolderForLooper(Looper looper, Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException("Listener must not be null");
        } else if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        } else if (str != null) {
            return new o_2(looper, obj, str);
        } else {
            throw new NullPointerException("Listener type must not be null");
        }
    }

    /**
     * Unlike the looper variant, the type string is not checked here; only the listener and the
     * executor must be non-null.
     */
    public static o_2 listenerHolderForExecutor(Object obj, String str, Executor executor) {
        if (obj == null) {
            throw new NullPointerException("Listener must not be null");
        } else if (executor != null) {
            return new o_2(obj, str, executor);
        } else {
            throw new NullPointerException("Executor must not be null");
        }
    }

    /**
     * The type string must also be non-empty, not just non-null, and this is checked through
     * CommonUtils with its own message.
     */
    public static m_2 listenerKeyOf(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException("Listener must not be null");
        }
        String str2 = "Listener type must not be empty";
        CommonUtils.checkNotEmptyWithMessage(str2, str);
        return new m_2(obj, str);
    }

    /**
     * Compares types by structure instead of by implementation class, so a java.lang.reflect type
     * and a ParameterizedTypeImpl built here can be equal. Owners may both be null, and type
     * arguments and wildcard bounds are compared with their own equals, not with this method. Type
     * variables match when they have the same declaring element (compared by identity) and the
     * same name. A Class never equals a non-Class type here.
     */
    public static boolean typesEqual(Type a, Type b) {
        boolean z;
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pA = (ParameterizedType) a;
            ParameterizedType pB = (ParameterizedType) b;
            Type oA = pA.getOwnerType();
            Type oB = pB.getOwnerType();
            if (oA == oB || (oA != null && oA.equals(oB))) {
                z = true;
            } else {
                z = false;
            }
            if (z && pA.getRawType().equals(pB.getRawType()) && Arrays.equals(pA.getActualTypeArguments(), pB.getActualTypeArguments())) {
                return true;
            }
            return false;
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return typesEqual(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wA = (WildcardType) a;
            WildcardType wB = (WildcardType) b;
            if (Arrays.equals(wA.getUpperBounds(), wB.getUpperBounds()) && Arrays.equals(wA.getLowerBounds(), wB.getLowerBounds())) {
                return true;
            }
            return false;
        } else if (!(a instanceof TypeVariable) || !(b instanceof TypeVariable)) {
            return false;
        } else {
            TypeVariable tA = (TypeVariable) a;
            TypeVariable tB = (TypeVariable) b;
            if (tA.getGenericDeclaration() != tB.getGenericDeclaration() || !tA.getName().equals(tB.getName())) {
                return false;
            }
            return true;
        }
    }

    /**
     * Passes each key and its whole value list to the action, in the order the entries set
     * iterates.
     */
    public static void forEachEntry(ValuesMap values, ValuesMapCopier action) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entries()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * A null bitmap fails before the factory is checked. A RemoteException from the binder call is
     * rethrown as the unchecked RuntimeRemoteException.
     */
    public static BitmapDescriptorParcel toBitmapDescriptor(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("image must not be null");
        }
        try {
            zzi factory = bitmapDescriptorFactory;
            CommonUtils.checkNotNullWithMessage(factory, "IBitmapDescriptorFactory is not initialized");
            BinderWrapper bitmapDescriptor = factory.zzg(bitmap);
            return new BitmapDescriptorParcel(bitmapDescriptor);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Finds how contextRawType extends supertype, written in contextRawType's own type variables.
     * For context ArrayList<String>, rawtype ArrayList and supertype List, this returns List<E>
     * with ArrayList's E, which resolveTypeVariable then replaces with String. Interfaces are
     * searched first, and only when supertype is an interface. The superclass chain is walked only
     * for non-interfaces, because an interface has no superclass to follow. If nothing matches,
     * the raw supertype itself is returned.
     */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (supertype == contextRawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class<?>[] interfaces = contextRawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                if (interfaces[i] == supertype) {
                    return contextRawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(interfaces[i])) {
                    // An interface that only extends the target indirectly is followed by
                    // recursing with that interface's generic form as the new context.
                    return getSupertype(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        if (!contextRawType.isInterface()) {
            while (contextRawType != Object.class) {
                Class<?> rawSupertype = contextRawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return contextRawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(rawSupertype)) {
                    return getSupertype(contextRawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                contextRawType = rawSupertype;
            }
        }
        return supertype;
    }

    /**
     * The argument is only null-checked; every key gets the same SourceDefaults.DEFAULT.resolved
     * instance.
     */
    public static final Resolved getDefaultInstance(SourceKey sourceKey) {
        Checks.checkNotNullParameter(sourceKey, "<this>");
        return (Resolved) SourceDefaults.DEFAULT.resolved;
    }

    /**
     * For Map<String, ? extends Number> with pos 1 this returns Number. A "? super X" wildcard
     * returns its upper bound, Object. An index outside [0, count) throws with that half-open
     * range in the message.
     */
    public static Type getParameterUpperBound(int pos, ParameterizedType ptype) {
        Type[] types = ptype.getActualTypeArguments();
        if (pos >= 0 && pos < types.length) {
            Type paramType = types[pos];
            return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
        }
        throw new IllegalArgumentException("Index " + pos + " not in range [0," + types.length + ") for " + ptype);
    }

    /**
     * A type variable maps to Object whatever its bounds. A wildcard maps to the raw type of its
     * first upper bound. A generic array such as List<String>[] maps to List[].class, obtained
     * from a zero-length array instance. A null type throws NullPointerException with "type ==
     * null".
     */
    public static Class getRawType(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
            if (type instanceof Class) {
                return (Class) type;
            }
            throw new IllegalArgumentException();
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (type instanceof WildcardType) {
                return getRawType(((WildcardType) type).getUpperBounds()[0]);
            }
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.getClass().getName());
        }
    }

    /**
     * contextRawType must implement Map, or IllegalArgumentException is thrown without a message.
     * For HashMap<String,Integer>, getSupertype gives Map<K,V> in HashMap's variables and
     * resolveTypeVariable turns it into Map<String,Integer>.
     */
    public static Type getMapType(Type type, Class<?> contextRawType) {
        if (Map.class.isAssignableFrom(contextRawType)) {
            return resolveTypeVariable(type, contextRawType, getSupertype(type, contextRawType, Map.class));
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns true if a type variable or wildcard appears at any depth, for example List<T> or
     * Map<String,?>. A plain Class, and parameterized or array types built only from classes,
     * return false. A null type throws with "null" as its type name.
     */
    public static boolean hasUnresolvableType(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasUnresolvableType(typeArgument)) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        } else {
            if (type instanceof TypeVariable) {
                return true;
            }
            if (type instanceof WildcardType) {
                return true;
            }
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
        }
    }

    /**
     * Uses isInstance, so any annotation that is an instance of cls counts. An empty array returns
     * false.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class<?> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Equal classes return true at once. Otherwise the result depends on FlowUtils.anyMatch over
     * the list from ErrorParser.nestedClasses(cls), walked with SupertypeLookup.INSTANCE and
     * tested by a LambdaHandler holding base.
     */
    public static final boolean isSubclassOfKClass(KClassRef cls, KClassRef base) {
        Checks.checkNotNullParameter(cls, "<this>");
        Checks.checkNotNullParameter(base, "base");
        if (!Checks.areEqual(cls, base)) {
            List list = ErrorParser.nestedClasses(cls);
            SupertypeLookup kind = SupertypeLookup.INSTANCE;
            Boolean matches = FlowUtils.anyMatch(list, new Scheduler(kind), new LambdaHandler(base, 29));
            Checks.checkNotNullExpressionValue(matches, "base: KClass<*>): Boolea\u2026erclasses) { it == base }");
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw methodError(...). For
     * the format "Bad %s", the argument "x" and method Api.get, the message is "Bad x" followed by
     * a newline and "    for method Api.get".
     */
    public static IllegalArgumentException methodError(Method method, Exception cause, String message, Object... args) {
        String formatted = String.format(message, args);
        return new IllegalArgumentException(formatted + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static IllegalArgumentException parameterError(Method method, int i, String message, Object... args) {
        // The index is zero-based and shown one-based: i=0 appends "(parameter #1)" before the
        // message is formatted.
        return methodError(method, null, message + " (parameter #" + (i + 1) + ")", args);
    }

    public static IllegalArgumentException parameterErrorWithCause(Method method, Exception cause, int i, String message, Object... args) {
        return methodError(method, cause, message + " (parameter #" + (i + 1) + ")", args);
    }

    /**
     * Replaces the type variables inside unknown with what context binds them to, one kind at a
     * time, and rebuilds only the parts that changed. Anything left unchanged is returned as the
     * same instance, which is how the recursive calls detect change by identity.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType, Type unknown) {
        Type type;
        if (unknown instanceof TypeVariable) {
            TypeVariable unknown2 = (TypeVariable) unknown;
            GenericDeclaration genericDeclaration = unknown2.getGenericDeclaration();
            Class<?> declaredByRaw = genericDeclaration instanceof Class ? (Class) genericDeclaration : null;
            if (declaredByRaw != null) {
                // Only variables declared by a class can be bound through context. Variables
                // declared by a method or constructor, and classes whose supertype is only raw,
                // stay as they are.
                Type declaredBy = getSupertype(context, contextRawType, declaredByRaw);
                if (declaredBy instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = declaredByRaw.getTypeParameters();
                    int length = typeParameters.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            throw new NoSuchElementException();
                        } else if (unknown2.equals(typeParameters[i2])) {
                            type = ((ParameterizedType) declaredBy).getActualTypeArguments()[i2];
                            break;
                        } else {
                            i2++;
                        }
                    }
                } else {
                    type = unknown2;
                }
            } else {
                type = unknown2;
            }
            // An unchanged variable ends the recursion. A bound argument is resolved again because
            // it may itself be a variable of an intermediate class, for example HashMap's K
            // standing behind Map's K.
            if (type == unknown2) {
                return type;
            }
            return resolveTypeVariable(context, contextRawType, type);
        } else if ((unknown instanceof Class) && ((Class) unknown).isArray()) {
            Class<?> original = (Class) unknown;
            Type originalComponentType = original.getComponentType();
            Type newComponentType2 = resolveTypeVariable(context, contextRawType, originalComponentType);
            if (originalComponentType != newComponentType2) {
                return new GenericArrayTypeImpl(newComponentType2);
            }
            return original;
        } else if (unknown instanceof GenericArrayType) {
            GenericArrayType original2 = (GenericArrayType) unknown;
            Type originalComponentType2 = original2.getGenericComponentType();
            Type newComponentType3 = resolveTypeVariable(context, contextRawType, originalComponentType2);
            if (originalComponentType2 != newComponentType3) {
                return new GenericArrayTypeImpl(newComponentType3);
            }
            return original2;
        } else if (unknown instanceof ParameterizedType) {
            ParameterizedType original3 = (ParameterizedType) unknown;
            Type originalOwnerType = original3.getOwnerType();
            // A null owner passes through unchanged, because null matches no branch and falls
            // through to the final return of unknown.
            Type newOwnerType = resolveTypeVariable(context, contextRawType, originalOwnerType);
            boolean changed = newOwnerType != originalOwnerType;
            Type[] originalArgs = original3.getActualTypeArguments();
            int length2 = originalArgs.length;
            int i3 = 0;
            while (i3 < length2) {
                Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, originalArgs[i3]);
                if (resolvedTypeArgument != originalArgs[i3]) {
                    // The argument array is cloned before the first write, so the array that came
                    // from the original type is never modified.
                    if (!changed) {
                        originalArgs = (Type[]) originalArgs.clone();
                        changed = true;
                    }
                    originalArgs[i3] = resolvedTypeArgument;
                }
                i3++;
            }
            if (changed) {
                return new ParameterizedTypeImpl(newOwnerType, original3.getRawType(), originalArgs);
            }
            return original3;
        } else if (!(unknown instanceof WildcardType)) {
            return unknown;
        } else {
            WildcardType original4 = (WildcardType) unknown;
            Type[] originalLowerBound = original4.getLowerBounds();
            Type[] originalUpperBound = original4.getUpperBounds();
            // A lower bound takes precedence: "? super T" becomes "? super X" with Object as its
            // upper bound, while "? extends T" becomes "? extends X" with EMPTY_TYPES as its lower
            // bounds.
            if (originalLowerBound.length == 1) {
                Type resolvedLowerBound = resolveTypeVariable(context, contextRawType, originalLowerBound[0]);
                if (resolvedLowerBound != originalLowerBound[0]) {
                    return new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{resolvedLowerBound});
                }
            } else if (originalUpperBound.length == 1) {
                Type resolvedUpperBound = resolveTypeVariable(context, contextRawType, originalUpperBound[0]);
                if (resolvedUpperBound != originalUpperBound[0]) {
                    return new WildcardTypeImpl(new Type[]{resolvedUpperBound}, EMPTY_TYPES);
                }
            }
            return original4;
        }
    }

    /**
     * Declared for subclasses to implement; nothing in this class calls it.
     */
    public abstract void applyLevel(int i);

    public abstract void applyTypeface(Typeface typeface, boolean flag);

}
