/*
 * Implements one no-argument function object whose behaviour is fixed by the integer kind given at
 * construction, with the payload cast to whatever type that branch needs. invoke() switches on
 * kind. Some branches build and return objects: a database open helper, configs, adapters, an
 * animation, a data store, a decoded image. Kinds 4 and 6 go to buildConfig, kinds 5 and 7 to 16
 * go to logMessage, and kinds 0 and 25 to 27 run execute and return the unit value. Any throwable,
 * checked ones included, leaves invoke unchanged through rethrow, so a kind paired with a payload
 * of the wrong type fails with ClassCastException only when invoked.
 */
package androidx.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;

import aws.sdk.kotlin.runtime.config.imds.EC2MetadataError;
import aws.smithy.kotlin.runtime.identity.IdentityProviderException;

import com.zalbevio.woo.R;
import com.zalbevio.woo.bluetooth.WooDeviceManager$serviceObserver$2$1;
import com.zalbevio.woo.feature.component.BeaconButtonView;
import com.zalbevio.woo.feature.coupons.CouponsActivity;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsActivity;
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;
import com.zalbevio.woo.feature.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.spot.HeightRange;
import app.coupons2.CouponAdapter;
import app.bluetooth.DeviceManager;
import select.ui.SelectEnumDialog;
import app.leaderboard.LeaderboardFragment;
import app.model2.Continent;
import app.model2.Country;
import app.model2.SpotAnalyticsWindDirection;
import app.model2.SpotEntry;
import app.fragment.ScreenPagerAdapter;
import app.fragment.SpotPanelFragment;
import app.repository.CacheRepository;
import state.GroupHolder;

/**
 * Shared no-argument lambda; {@code kind} selects which body runs on {@link #invoke()}.
 */
public final class DispatchLambda extends kn.l_2 implements jn.a_2 {
    /**
     * Picks the branch in invoke, buildConfig, logMessage and execute. Values outside the listed
     * cases fall to each switch's default branch.
     */
    public final int kind;
    /**
     * The single captured argument. Every branch casts it, so its runtime type must match what the
     * kind expects.
     */
    public final Object payload;

    /**
     * Nothing is checked here. A mismatched kind and payload are detected only by the cast inside
     * the branch that runs.
     */
    public DispatchLambda(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Both paths wrap the payload in a w0.n0_2 block, apply that block to a fresh t3.d_2 builder
     * and then construct t3.g_2 from the filled builder. Kind 4 expects a v2.d_2 payload. Every
     * other kind, including 6, is treated as a v2.n0_2.
     */
    public final t3.g_2 buildConfig() {
        Object payload = this.payload;
        switch (this.kind) {
            case 4: {
                v2.d_2 configSource = (v2.d_2) payload;
                // The integer argument is what distinguishes this block from the one built in the
                // default branch. The two paths differ only in it and in the payload type.
                w0.n0_2 block = new w0.n0_2(configSource, 5);
                t3.d_2 configBuilder = new t3.d_2();
                // The block must run before t3.g_2 is built, because the result is created from
                // the builder's contents.
                block.invoke(configBuilder);
                return new t3.g_2(configBuilder);
            }
            default: {
                v2.n0_2 settingsSource = (v2.n0_2) payload;
                w0.n0_2 block = new w0.n0_2(settingsSource, 6);
                t3.d_2 configBuilder = new t3.d_2();
                block.invoke(configBuilder);
                return new t3.g_2(configBuilder);
            }
        }
    }

    /**
     * Produces the log text for kinds 5 and 7 to 15. The default branch serves kind 16 and any
     * other kind reaching here, and expects an n5.c_2 payload.
     */
    public final String logMessage() {
        Object payload = this.payload;
        switch (this.kind) {
            case 5: {
                StringBuilder builder = new StringBuilder("obtained credentials from container metadata service; expiration=");
                l6.d_2 expiration = ((n4.e_2) payload).d;
                // When the expiration field is null, the conditional yields null, and
                // StringBuilder.append writes the four letters "null", giving
                // "...expiration=null".
                return builder.append(expiration != null ? expiration.b(l6.a0_2.ISO_8601) : null).toString();
            }
            case 7:
                // Kinds 7 to 9 share one shape: the literal opens a backtick, and the closing
                // backtick character is passed separately to v2.k_2.f along with the builder and
                // the value.
                return v2.k_2.f(new StringBuilder("Loading credentials from profile `"), ((u3.l_2) payload).a().a, '`');
            case 8:
                return v2.k_2.f(new StringBuilder("Assuming role `"), ((p3.l_2) payload).a, '`');
            case 9:
                return v2.k_2.f(new StringBuilder("Attempting to load token using token provider for sso-session: `"),
                        ((v2.q0_2) payload).I, '`');
            case 10: {
                // The payload is read both as a Throwable for its message and as EC2MetadataError
                // for its status code field H. A throwable of any other type fails the cast.
                Throwable error = (Throwable) payload;
                return "Non retryable IMDS error: statusCode=" + ((EC2MetadataError) error).H + "; " + error.getMessage();
            }
            case 11:
                // Kinds 11, 13 and 15 rely on string concatenation, so the output is whatever the
                // payload's toString returns.
                return "failed to resolve region from " + (b4.f_2) payload;
            case 12:
                return "Canonical request:\n" + ((o4.n_2) payload).b;
            case 13:
                return "proxy select start: url=" + (ir.a0_2) payload;
            case 14:
                return "retrying request, attempt " + ((kn.w_2) payload).E;
            case 15:
                return "resolved endpoint: " + (v4.a_2) payload;
            default:
                return "Attempting to resolve identity from " + (n5.c_2) payload;
        }
    }

    @Override
    public final Object invoke() {
        // The surrounding try is what lets the image branch write throw exc with a checked
        // Exception type. The catch hands every throwable to rethrow instead of wrapping it.
        try {
            // The unit value returned by the side-effect branches, which run through execute.
            ym.y_2 unit = ym.y_2.a;
            Object payload = this.payload;
            switch (this.kind) {
                case 0:
                    execute();
                    return unit;
                case 1:
                    return mc.a_2.F((w1_2) payload);
                case 2: {
                    j.d_2 query = (j.d_2) payload;
                    // The key is computed from the query first and then looked up in the object
                    // held in its E field.
                    String key = query.f();
                    return ((p1.i0_2) query.E).d(key);
                }
                case 3: {
                    androidx.sqlite.db.framework.h_2 openHelperConfig = (androidx.sqlite.db.framework.h_2) payload;
                    SQLiteOpenHelper helper;
                    // The database file is placed under the no-backup directory, by absolute path,
                    // only when a name F is set and flag H is true. Otherwise F is passed through
                    // unchanged.
                    if (openHelperConfig.F != null && openHelperConfig.H) {
                        Context context = openHelperConfig.E;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(noBackupFilesDir, openHelperConfig.F);
                        Context context2 = openHelperConfig.E;
                        String absolutePath = file.getAbsolutePath();
                        helper = new androidx.sqlite.db.framework.g_2(context2, absolutePath, new r7.c_2(null, 12),
                                openHelperConfig.G, openHelperConfig.I);
                    } else {
                        helper = new androidx.sqlite.db.framework.g_2(openHelperConfig.E, openHelperConfig.F,
                                new r7.c_2(null, 12), openHelperConfig.G, openHelperConfig.I);
                    }
                    // Write-ahead logging is set from flag K after construction. Each invocation
                    // creates a new helper, so any reuse must happen in the caller.
                    helper.setWriteAheadLoggingEnabled(openHelperConfig.K);
                    return helper;
                }
                case 4:
                    // Kinds 4 and 6 share buildConfig, which tells them apart by the same kind
                    // field.
                    return buildConfig();
                case 5:
                    // Every log kind returns its String as the result. Kind 6 sits between them
                    // but builds a config instead.
                    return logMessage();
                case 6:
                    return buildConfig();
                case 7:
                    return logMessage();
                case 8:
                    return logMessage();
                case 9:
                    return logMessage();
                case 10:
                    return logMessage();
                case 11:
                    return logMessage();
                case 12:
                    return logMessage();
                case 13:
                    return logMessage();
                case 14:
                    return logMessage();
                case 15:
                    return logMessage();
                case 16:
                    return logMessage();
                case 17:
                    // The exception is returned, not thrown, so the caller decides whether to
                    // raise it.
                    return new IdentityProviderException("No identity could be resolved from the chain: " + (n4.g_2) payload);
                case 18: {
                    // Decodes the source into a bitmap, applying sampling, scaling and EXIF orientation.
                    u6.e_2 decoder = (u6.e_2) payload;
                    // One options object serves every pass. The bounds pass fills outWidth,
                    // outHeight, outMimeType and outConfig, and the sizing below reads them.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    u6.p_2 dataSource = decoder.a;
                    vr.k_2 rawSource = dataSource.g();
                    // Reads go through this wrapper, and a failure it records in G is checked
                    // after each pass. That check is what surfaces an I/O error from a decode that
                    // otherwise returned normally.
                    u6.b_2 errorCapturingSource = new u6.b_2(rawSource);
                    vr.d0_2 buffer = o3.q_2.g(errorCapturingSource);
                    // In bounds-only mode decodeStream returns no bitmap and only fills the out
                    // fields.
                    options.inJustDecodeBounds = true;
                    // The bounds and EXIF passes each read through their own vr.b0_2 wrapper over
                    // the same buffer. Only the final decode reads buffer directly.
                    BitmapFactory.decodeStream(o3.q_2.g(new vr.b0_2(buffer)).M0(), null, options);
                    Exception exc = (Exception) errorCapturingSource.G;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = u6.l_2.a;
                    String outMimeType = options.outMimeType;
                    Set exifMimeTypes = u6.n_2.a;
                    boolean readExif;
                    // RESPECT_PERFORMANCE reads EXIF only for MIME types listed in u6.n_2.a, so an
                    // unknown (null) type skips it. IGNORE never reads EXIF and RESPECT_ALL always
                    // does.
                    switch (decoder.d) {
                        case RESPECT_PERFORMANCE:
                            readExif = outMimeType != null && u6.n_2.a.contains(outMimeType);
                            break;
                        case IGNORE:
                            readExif = false;
                            break;
                        case RESPECT_ALL:
                            readExif = true;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    e0.j_2 orientation;
                    if (readExif) {
                        boolean exifFlag = c1.g_2.l;
                        vr.g_2 exifStream = o3.q_2.g(new vr.b0_2(buffer)).M0();
                        c1.g_2 exif = new c1.g_2(new u6.j_2(exifStream));
                        int exifOrientation = exif.c();
                        // These follow the EXIF orientation tag. Values 2, 4, 5 and 7 are the
                        // mirrored variants. For example, 7 gives mirrored with 90 degrees and 3
                        // gives 180 degrees unmirrored. Value 1 or any unknown value gives no
                        // rotation.
                        boolean mirrored = exifOrientation == 2 || exifOrientation == 7
                                || exifOrientation == 4 || exifOrientation == 5;
                        int rotation;
                        switch (exif.c()) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        orientation = new e0.j_2(rotation, mirrored);
                    } else {
                        // The preset e0.j_2.c value is used whenever EXIF is not read.
                        orientation = e0.j_2.c;
                    }
                    Exception exc2 = (Exception) errorCapturingSource.G;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    c7.m_2 loadOptions = decoder.b;
                    // A requested color space is applied only on API 26 or later and ignored on
                    // older releases.
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = loadOptions.c;
                        if (colorSpace != null) {
                            n0.d_2.v(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = loadOptions.h;
                    Bitmap.Config config = loadOptions.b;
                    int rotationDegrees = orientation.b;
                    boolean isMirrored = orientation.a;
                    // A mirrored or rotated image is redrawn later onto a new bitmap that takes
                    // this bitmap's config. So a missing config, or one for which aq.f0_2.y holds,
                    // is replaced with ARGB_8888.
                    if ((isMirrored || rotationDegrees > 0) && (config == null || aq.f0_2.y(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // This step runs after the forcing above, so when flag g is set and the bounds
                    // pass reported a type matching "image/jpeg", even a rotated JPEG drops to
                    // RGB_565.
                    if (loadOptions.g && config == Bitmap.Config.ARGB_8888 && ie.f_2.K(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // When the source itself reports RGBA_F16 on API 26 or later, that depth is
                    // kept unless HARDWARE was requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    ys.i_2 metadata = dataSource.a();
                    boolean hasDensity = metadata instanceof u6.r_2;
                    Context context3 = loadOptions.a;
                    d7.h_2 size = loadOptions.d;
                    // A source whose metadata is a u6.r_2, combined with a size for which kn.j_2.o
                    // holds, is not sampled. It is instead scaled from the source density l to the
                    // display density.
                    if (hasDensity && kn.j_2.o(size)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((u6.r_2) metadata).l;
                        options.inTargetDensity = context3.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        // A non-positive width or height from the bounds pass means no usable
                        // size, so both branches below fall back to sample 1 with no scaling.
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int degrees = orientation.b;
                                boolean rotated = degrees == 90 || degrees == 270;
                                // For a quarter turn the source sides swap: a 4000x3000 image
                                // rotated 90 degrees is sized as 3000 wide and 4000 high.
                                int srcWidth = rotated ? outHeight : outWidth;
                                int srcHeight = rotated ? outWidth : outHeight;
                                boolean original = kn.j_2.o(size);
                                d7.g_2 scale = loadOptions.e;
                                int dstWidth = original ? srcWidth : g7.f_2.e(size.a, scale);
                                int dstHeight = kn.j_2.o(size) ? srcHeight : g7.f_2.e(size.b, scale);
                                // Integer division truncates, and highestOneBit rounds down to a
                                // power of two. Source 4000x3000 with target 1000x1000 gives
                                // widthSample 4 and heightSample highestOneBit(3)=2, so case 1
                                // picks 2 and case 2 picks 4.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                int[] scaleMap = u6.h_2.$SwitchMap$d7$g_2;
                                int sampleSize;
                                switch (scaleMap[scale.ordinal()]) {
                                    case 1:
                                        sampleSize = Math.min(widthSample, heightSample);
                                        break;
                                    case 2:
                                        sampleSize = Math.max(widthSample, heightSample);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // A source smaller than the target gives a quotient of 0, for
                                // example 500/1000, and highestOneBit(0) is 0. The clamp turns
                                // that into a sample size of 1.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // The ratios are measured against the already-sampled size. With
                                // sample 2, widthRatio is 1000/2000=0.5 and heightRatio is
                                // 1000/1500≈0.667, so case 1 keeps 0.667 and case 2 keeps 0.5.
                                double widthRatio = dstWidth / (srcWidth / sample);
                                double heightRatio = dstHeight / (srcHeight / sample);
                                double max;
                                switch (scaleMap[scale.ordinal()]) {
                                    case 1:
                                        max = Math.max(widthRatio, heightRatio);
                                        break;
                                    case 2:
                                        max = Math.min(widthRatio, heightRatio);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Flag f_3 caps enlargement, so the decoded image is never scaled
                                // up past its sampled size.
                                if (loadOptions.f_3 && max > 1.0) {
                                    max = 1.0;
                                }
                                // BitmapFactory scales by inTargetDensity/inDensity. Putting
                                // Integer.MAX_VALUE on one side keeps the ratio precise. For
                                // 0.667, inDensity is MAX_VALUE and inTargetDensity is about
                                // 0.667×MAX_VALUE, rounded by c_2.o0.
                                options.inScaled = max != 1.0;
                                if (options.inScaled) {
                                    if (max > 1.0) {
                                        options.inDensity = com.bumptech.glide.c_2.o0(Integer.MAX_VALUE / max);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = com.bumptech.glide.c_2.o0(Integer.MAX_VALUE * max);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap decodeStream;
                    try {
                        // On failure, the buffer and the throwable are passed to o3.p_2.n before
                        // the throwable propagates. On success the same call gets null.
                        decodeStream = BitmapFactory.decodeStream(buffer.M0(), null, options);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            o3.p_2.n(buffer, th2);
                        }
                    }
                    o3.p_2.n(buffer, null);
                    Exception exc3 = (Exception) errorCapturingSource.G;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    // The recorded read error is checked before this, so a null bitmap here means
                    // the bytes were readable but not a decodable image.
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The result always carries the display density, whichever scaling path was
                    // taken above.
                    decodeStream.setDensity(context3.getResources().getDisplayMetrics().densityDpi);
                    if (isMirrored || rotationDegrees > 0) {
                        Matrix matrix = new Matrix();
                        // The pivot is the bitmap centre, and mirroring is applied before
                        // rotation. For a 200x100 bitmap rotated 90 degrees about (100,50), the
                        // mapped bounds are x 50..150 and y −50..150, so the translate shifts them
                        // by (−50, 50) to start at the origin.
                        float width = decodeStream.getWidth() / 2.0F;
                        float height = decodeStream.getHeight() / 2.0F;
                        if (isMirrored) {
                            matrix.postScale(-1.0F, 1.0F, width, height);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, width, height);
                        }
                        RectF rectF = new RectF(0.0F, 0.0F, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0F || rectF.top != 0.0F) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        int degrees = orientation.b;
                        Bitmap createBitmap;
                        // A quarter turn swaps the target's width and height. A null config falls
                        // back to ARGB_8888.
                        if (degrees == 90 || degrees == 270) {
                            int bitmapHeight = decodeStream.getHeight();
                            int bitmapWidth = decodeStream.getWidth();
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapWidth = decodeStream.getWidth();
                            int bitmapHeight = decodeStream.getHeight();
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, u6.l_2.a);
                        // The unrotated decode is recycled once it has been drawn, and the
                        // variable is pointed at the new bitmap.
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    Resources resources = context3.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, decodeStream);
                    // The result is marked as sampled when the image was subsampled or
                    // density-scaled, in either direction.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new u6.g_2(drawable, sampled);
                }
                case 19:
                    // Each invocation creates a new observer around the given DeviceManager.
                    return new WooDeviceManager$serviceObserver$2$1((DeviceManager) payload);
                case 20: {
                    // Each ISO country code is matched to the first continent whose code list
                    // contains it. A code found in no continent becomes a Country with a null id.
                    // The list is passed with z.h_2(17) to zm.s_2.u1.
                    String[] isoCountries = Locale.getISOCountries();
                    com.google.gson.internal.d_2 countryLookup = (com.google.gson.internal.d_2) payload;
                    ArrayList arrayList = new ArrayList<>(isoCountries.length);
                    for (String str2 : isoCountries) {
                        // The continent list is fetched through getValue on the G field for every
                        // country code, not once before the loop.
                        Iterator it = ((List) ((ym.f_2) countryLookup.G).getValue()).iterator();
                        Integer num = null;
                        while (it.hasNext()) {
                            Continent continent = (Continent) it.next();
                            if (continent.getCountryCodes().contains(str2)) {
                                num = continent.getId();
                                break;
                            }
                        }
                        arrayList.add(new Country(str2, num));
                    }
                    return zm.s_2.u1(arrayList, new z.h_2(17));
                }
                case 21: {
                    CacheRepository cacheRepository = (CacheRepository) payload;
                    Context context4 = cacheRepository.application;
                    z0.c_2 dataStoreHolder = cacheRepository.dataStore;
                    a1.c_2 storedValue = dataStoreHolder.e;
                    // Double-checked creation: the unlocked read is the fast path, and the recheck
                    // under lock d ensures only one store is ever built and cached in field e.
                    if (storedValue == null) {
                        synchronized (dataStoreHolder.d) {
                            if (dataStoreHolder.e == null) {
                                // The store is built from the application context, and migrations
                                // come from the holder's b function applied to that context.
                                Context applicationContext = context4.getApplicationContext();
                                jn.b_2 produceMigrations = dataStoreHolder.b;
                                List list = (List) produceMigrations.invoke(applicationContext);
                                aq.c0_2 scope = dataStoreHolder.c;
                                z0.b_2 produceFile = new z0.b_2(0, applicationContext, dataStoreHolder);
                                Object serializer = y0.e_2.f;
                                vr.w_2 fileSystem = vr.p_2.a;
                                a1.d_2 pathProducer = new a1.d_2(0, produceFile);
                                y0.e_2 storage = new y0.e_2(fileSystem, pathProducer);
                                oq.g_2 corruptionHandler = new oq.g_2();
                                List initializers = o3.p_2.M(new w0.d_2(list, null));
                                w0.s0_2 store = new w0.s0_2(storage, initializers, corruptionHandler, scope);
                                a1.c_2 preferencesStore = new a1.c_2(store);
                                // The cached value wraps the a1.c_2 store in another a1.c_2. Later
                                // calls return this cached object without rebuilding it.
                                dataStoreHolder.e = new a1.c_2(preferencesStore);
                            }
                            storedValue = dataStoreHolder.e;
                        }
                    }
                    return storedValue;
                }
                case 22:
                    return ((com.google.gson.k_2) payload).a();
                case 23:
                    // The animation is loaded again on every invocation, from the view's own
                    // context.
                    return AnimationUtils.loadAnimation(((BeaconButtonView) payload).getContext(), R.anim.beacon_active);
                case 24:
                    return new CouponAdapter((CouponsActivity) payload);
                case 25:
                    execute();
                    return unit;
                case 26:
                    execute();
                    return unit;
                case 27:
                    execute();
                    return unit;
                case 28: {
                    SpotPanelFragment spotPanelFragment = (SpotPanelFragment) payload;
                    FragmentManager childFragmentManager = spotPanelFragment.getChildFragmentManager();
                    Lifecycle lifecycle = spotPanelFragment.getLifecycle();
                    // A new adapter is created on each invocation, bound to the fragment's child
                    // manager and its lifecycle.
                    return new ScreenPagerAdapter(childFragmentManager, lifecycle);
                }
                default: {
                    // Groups each direction's entries by height range, keeping insertion order.
                    Map map = new LinkedHashMap<>();
                    // A null group list yields an empty map rather than null.
                    Iterable directions = (List) ((GroupHolder) payload).groups;
                    if (directions != null) {
                        for (SpotAnalyticsWindDirection direction : (Iterable<SpotAnalyticsWindDirection>) directions) {
                            Iterable entries = direction.entries;
                            LinkedHashMap grouped;
                            if (entries != null) {
                                grouped = new LinkedHashMap<>();
                                for (Object obj2 : entries) {
                                    int height = ((SpotEntry) obj2).height;
                                    HeightRange heightRange;
                                    // Lower bounds are inclusive. Height 0 or below is
                                    // NOT_AVAILABLE, 4 falls in 4M_8M, 19 in 16M_20M, and 20 or
                                    // more in 20M_AND_BIGGER.
                                    if (height <= 0) {
                                        heightRange = HeightRange.NOT_AVAILABLE;
                                    } else if (height < 4) {
                                        heightRange = HeightRange.HEIGHT_4M_SMALLER;
                                    } else if (height < 8) {
                                        heightRange = HeightRange.HEIGHT_4M_8M;
                                    } else if (height < 12) {
                                        heightRange = HeightRange.HEIGHT_8M_12M;
                                    } else if (height < 16) {
                                        heightRange = HeightRange.HEIGHT_12M_16M;
                                    } else if (height < 20) {
                                        heightRange = HeightRange.HEIGHT_16M_20M;
                                    } else {
                                        if (height < 20) {
                                            throw new IllegalStateException("Unknown group");
                                        }
                                        heightRange = HeightRange.HEIGHT_20M_AND_BIGGER;
                                    }
                                    // A range's list is created on first use, so only ranges that
                                    // actually have entries appear as keys.
                                    Object obj3 = grouped.get(heightRange);
                                    if (obj3 == null) {
                                        obj3 = new ArrayList<>();
                                        grouped.put(heightRange, obj3);
                                    }
                                    ((List) obj3).add(obj2);
                                }
                            } else {
                                grouped = null;
                            }
                            // A direction with null entries maps to null, not to an empty map. A
                            // repeated key replaces the earlier grouping but keeps the key's first
                            // position in the map.
                            map.put(direction.key, grouped);
                        }
                    }
                    return map;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the side-effect branches reached from invoke for kinds 0, 25 and 26. The default
     * branch serves kind 27.
     */
    public final void execute() {
        switch (this.kind) {
            case 0:
                ((k_2) this.payload).m = null;
                return;
            case 25: {
                MineHashtagsActivity mineHashtagsActivity = (MineHashtagsActivity) this.payload;
                int ignored = MineHashtagsActivity.defaultValue;
                Intent intent = new Intent(mineHashtagsActivity, SelectHashtagActivity.class);
                intent.putExtra("search_focus_direct", true);
                intent.putExtra("search_is_add", true);
                // Opens the hashtag picker with search focused and in add mode. Its result comes
                // back under request code 1006.
                mineHashtagsActivity.startActivityForResult(intent, 1006);
                return;
            }
            case 26: {
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) this.payload;
                // Any dialog still open from an earlier invocation is dismissed first, so repeated
                // taps never stack dialogs.
                SelectEnumDialog selectEnumDialog = leaderboardFragment.sizeDialog;
                if (selectEnumDialog != null) {
                    selectEnumDialog.dismiss();
                }
                Context requireContext = leaderboardFragment.requireContext();
                LayoutInflater layoutInflater = leaderboardFragment.getLayoutInflater();
                SelectEnumDialog selectEnumDialog2 = new SelectEnumDialog(requireContext, layoutInflater, leaderboardFragment);
                leaderboardFragment.sizeDialog = selectEnumDialog2;
                selectEnumDialog2.setTitleRes(R.string.sheet_share_size_title);
                SelectEnumDialog selectEnumDialog3 = leaderboardFragment.sizeDialog;
                if (selectEnumDialog3 != null) {
                    // The items are the view model's current sizeOptions value at the moment the
                    // dialog opens.
                    selectEnumDialog3.setItems((List) ((LeaderboardViewModel) leaderboardFragment.getViewModel()).sizeOptions.getValue());
                }
                SelectEnumDialog selectEnumDialog4 = leaderboardFragment.sizeDialog;
                if (selectEnumDialog4 != null) {
                    selectEnumDialog4.show();
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.payload;
                // The flag is cleared before navigating away, whichever intent ends up launching.
                mainActivity.updateDialogShown = false;
                try {
                    // The store app's URI is tried first, and only when no activity handles it
                    // does the web page open. If that fallback also fails, the exception
                    // propagates and finish is skipped.
                    Uri parse = Uri.parse("market://details?id=com.example.app");
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (ActivityNotFoundException e) {
                    Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse2));
                }
                mainActivity.finish();
                return;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable propagates as its own type
        // without being wrapped.
        throw (T) thrown;
    }
}
