/*
 * Packs many unrelated one-argument callbacks into one Function1, picked by the integer kind and
 * fed two captured values, f and s, whose types depend on the kind. invoke(Object) switches on
 * kind. Some kinds do their work inline. Others go to a typed helper that switches on kind again
 * to choose between two variants, for example 5, 6 and 7 all end in buildRequest. The callbacks
 * fill URL, header, request, signing, upload and retry settings, set up Koin, bind selection
 * cards, route hashtag taps, cancel work and resolve class, member and type-qualifier lookups.
 * Nothing is checked at construction, so a kind paired with wrongly typed f or s fails with
 * ClassCastException only when invoked.
 */
package app.bindings;

import android.app.Application;
import android.os.CancellationSignal;
import android.view.View;

import annotations.AnnotationDescriptor;
import kotlin.annotation.AnnotationTarget;

import kotlin.Pair;
import kotlin.Unit;

import builders.ListBuilder;

import builtins.AnnotationNames;
import builtins.TypeUtils;

import caching.LazyValue;
import caching.LockedStorage;
import caching.StorageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import calls.RequestSpec;

import clicks.ClickListener;

import collections.ArrayUtils;
import collections.BaseList;
import collections.IterableUtils;

import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;

import comments.HashtagAdapter;
import comments.HashtagListener;

import common.HeaderList;
import views.ViewUtils;

import components.ResolverComponents;

import content.Body;


import kotlinx.coroutines.Job;

import databinding.ActivityBeaconBinding;
import app.binding.BaseDetailSessionBinding;
import app.binding.LabelPairBinding;

import descriptors.EnumEntryClass;
import descriptors.FunctionDescriptor;
import descriptors.PackageFragment;
import descriptors.SimpleFunctionDescriptor;

import deserialization.ClassData;
import deserialization.Components;

import app.di3.AppModules;
import app.di3.AuthRetryPredicate;
import content.NetworkModules;
import app.di3.ServiceModuleLambda;

import diagnostics.FinderUtils;

import engine.RequestContext;

import enhancement.QualifierIndex;
import enhancement.SignatureParts;
import enhancement.TypeAndQualifiers;
import enhancement.TypeQualifiers;

import external.ExternalAnnotation;

import features.FeatureModules;

import finders.BinaryClass;
import finders.ClassFinder;
import finders.KotlinFinder;

import fragments.FragmentInfo;

import kotlin.jvm.internal.Lambda;

import handlers.RequestModifier;

import headers.Headers;
import headers.HeadersBuilder;

import hosts.HostParser;

import http.Parameters;
import http.Path;
import http.PathBuilder;
import http.Settings;
import http.Url;
import http.UrlBuilder;
import http.UrlSectionParser;
import http.UrlTemplate;
import http.UserInfo;
import http.UserInfoBuilder;

import ids.ClassIds;

import io.sentry.ISpan;

import items.Kite;
import app.model2.KiteItem;
import items.SavedSpot;
import app.model.Spot;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javaclasses.JavaClass;
import javaclasses.JavaField;

import javamodel.JavaClassModel;
import javamodel.OriginKind;

import kinds.HeaderKind;

import kites.KiteCard;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.e1_2;
import kotlin.reflect.jvm.internal.impl.types.z0_2;

import kotlinclass.BinaryClassData;
import kotlinclass.DescriptorResolver;
import kotlinclass.KotlinClassFinder;
import kotlinclass.KotlinClassResult;

import launcher.Navigator;

import lazy.ClassLookup;
import lazy.ClassMemberScope;
import lazy.Found;
import lazy.JavaAnnotation;
import lazy.LazyClassDescriptor;
import lazy.NotFound;
import lazy.PackageScope;
import lazy.ScopeLambda;
import lazy.Synthetic;

import auth.flow.LocalStore;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import lookup.AnnotationResolver;
import lookup.ClassRequest;
import lookup.Qualifiers;
import lookup.TypeContext;
import lookup.TypeQualifierResolver;

import lookups.LookupResult;

import model.ClassDescriptor;

import app.model2.Hashtag;
import app.model2.LeaderboardPeriod;
import app.model2.Session;

import app.modules.ModuleBuilder;

import names.ClassId;
import names.FqName;
import names.Name;

import navigation.BeaconAction;

import net.Host;
import net.Protocol;

import outgoing.OutgoingContent;

import org.koin.android.logger.AndroidLogger;

import parsing.TextCursor;

import platform.ContextModule;

import remote.Operation;

import results.Result;

import retry.RetryConfig;

import kotlinx.serialization.KSerializer;
import schema.SerializerHolder;

import scopes.Scope;

import selection.SpotCard;

import serializers.SerializerBinding;

import session.SessionEditFragment;

import setup.AppModuleLambda;

import signing.SigningConfig;
import signing.UrlPartSetter;

import sources.SourceFactory;

import org.koin.core.KoinApplication;

import state.ScreenModel;

import storage.DefaultStorageClient;
import storage.StorageClient;

import strings.StringUtils;

import synthetic.SyntheticParts;

import tags.HeaderBuilder;

import util.HashUtils;

import typesystem.ParameterMarker;
import typesystem.TypeMarker;
import typesystem.TypeSystem;

import uploads.UploadRequest;

import v4.RequestData;

import values.ValuesBuilder;

import versions.MetadataVersion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.network.ErrorParser;

/**
 * Lambda is given arity 1 to match Function1. The three fields never change after construction, so
 * one instance always runs the same branch.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in every method. Kinds 2 to 28 have their own handling in invoke, and any
     * other value, such as 0 or 1, falls to the type-argument branch at the end.
     */
    public final int kind;
    /**
     * Meaning depends on kind: RequestData for 5, the host text for 6, the URL text for 7, a
     * ScreenModel for 21, and so on through the cases below.
     */
    public final Object f;
    /**
     * Second captured value, read next to f in each branch. Some kinds use it with an unchecked
     * cast and others allow null.
     */
    public final Object s;

    /**
     * Stores its arguments as given. The caller must pair kind with f and s of the types its
     * branch casts to.
     */
    public SwitchLambda(int kind, Object f, Object s) {
        // The arity passed to Lambda must match the single argument of Function1.
        super(1);
        this.kind = kind;
        this.f = f;
        this.s = s;
    }

    /**
     * Shortcut for kind 6 that stores its arguments swapped: requestData goes into s and host into
     * f. Case 6 of buildRequest reads them that way.
     */
    public SwitchLambda(RequestData requestData, String host) {
        super(1);
        this.kind = 6;
        this.s = requestData;
        this.f = host;
    }

    /**
     * Mutates urlBuilder in place. Kind 5 and kind 6 have their own cases, and every other kind
     * that reaches here (7 from invoke) parses f as URL text.
     */
    public final void buildRequest(UrlBuilder urlBuilder) {
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        switch (kind) {
            // Mixes two sources. Protocol, host and port come from the RequestData in f, while
            // path and query come from the current URL of the RequestContext in s.
            case 5: {
                RequestData requestData = (RequestData) f;
                Protocol protocol = requestData.url.protocol;
                urlBuilder.protocol = protocol;
                Url url = requestData.url;
                Host host = url.host;
                urlBuilder.host = host;
                urlBuilder.port = url.port;
                RequestContext requestContext = (RequestContext) s;
                Path path = requestContext.currentUrl().path;
                PathBuilder pathBuilder = urlBuilder.path;
                List list = pathBuilder.segments;
                // The segments are cleared before adding, so the builder's old path is replaced,
                // not extended.
                list.clear();
                list.addAll(path.segments);
                // The trailing-slash flag goes with the segments so that "/a/" and "/a" stay
                // distinct.
                pathBuilder.trailingSlash = path.trailingSlash;
                Parameters parameters = requestContext.currentUrl().parameters;
                // appendAll keeps any parameters the builder already had. Case 6 instead replaces
                // them.
                urlBuilder.parameters.appendAll(parameters);
                return;
            }
            // Copies protocol, user info, port, path, query and fragment from requestData's URL.
            // Only the host is taken from the text in f.
            case 6: {
                RequestData requestData = (RequestData) s;
                urlBuilder.protocol = requestData.url.protocol;
                Url url = requestData.url;
                UserInfo userInfo = url.userInfo;
                UserInfoBuilder userInfoBuilder = urlBuilder.userInfo;
                userInfoBuilder.user = userInfo.user;
                userInfoBuilder.password = userInfo.password;
                // The host comes from parsing f, not from requestData, so one request can be sent
                // to another host with everything else kept.
                urlBuilder.host = HostParser.parse((String) f);
                urlBuilder.port = url.port;
                // The path is not copied here. A PathCopier built over requestData is invoked on
                // the builder's path.
                new lambdas.PathCopier(requestData, 14).invoke(urlBuilder.path);
                Parameters parameters = url.parameters;
                // replaceAll makes the query exactly the source URL's, dropping parameters set
                // earlier on the builder.
                urlBuilder.parameters.replaceAll(parameters);
                FragmentInfo fragmentInfo = url.fragment;
                // A missing fragment is passed on as null, not as an empty value.
                urlBuilder.setFragment(fragmentInfo != null ? fragmentInfo.value : null);
                return;
            }
            // Parses the text in f left to right with one shared cursor: scheme, optional user
            // info, host, then path, query and fragment only where their marker character sits at
            // the cursor. The UrlTemplate in s goes to each section parser.
            default: {
                TextCursor cursor = new TextCursor((String) f);
                String[] schemeSeparators = {"://"};
                UrlPartSetter schemeSetter = new UrlPartSetter(urlBuilder, 1);
                // The result pairs the separator that matched with its index. That index is the
                // end of the scheme, and null means no separator was found.
                Pair match = cursor.findFirst(schemeSeparators);
                // The scheme separator is required. Text without "://" is rejected with an
                // IllegalArgumentException that lists the separators searched for.
                if (match == null) {
                    String message = "Cannot find any of " + ArrayUtils.toText(schemeSeparators);
                    throw new IllegalArgumentException(message.toString());
                }
                String separator = (String) match.getFirst();
                int end = ((Number) match.getSecond()).intValue();
                String scheme = cursor.text.substring(cursor.position, end);
                cursor.position = end;
                schemeSetter.invoke(scheme);
                int position = cursor.position;
                cursor.position = separator.length() + position;
                String[] userSeparators = {"@"};
                UrlPartSetter userSetter = new UrlPartSetter(urlBuilder, 2);
                // User info is optional. With no "@" the cursor stays put and the host is read
                // from the same spot.
                Pair userMatch = cursor.findFirst(userSeparators);
                if (userMatch != null) {
                    String userSeparator = (String) userMatch.getFirst();
                    int userEnd = ((Number) userMatch.getSecond()).intValue();
                    // In the example the "@" is at 9, so the user is the text from 8 to 9, "a",
                    // and the cursor moves on to 10.
                    String user = cursor.text.substring(cursor.position, userEnd);
                    cursor.position = userEnd;
                    userSetter.invoke(user);
                    int userPosition = cursor.position;
                    cursor.position = userSeparator.length() + userPosition;
                }
                // The host runs from the cursor up to the first "/", "?" or "#". In the example
                // that reads "b" and stops at index 11.
                cursor.readUntil(new String[]{"/", "?", "#"}, new UrlPartSetter(urlBuilder, 3));
                UrlTemplate template = (UrlTemplate) s;
                // The three section parsers share the cursor and get indexes 0, 1 and 2. They must
                // run in the order path, query, fragment, because each one advances the cursor
                // that the next check reads.
                UrlSectionParser pathParser = new UrlSectionParser(cursor, urlBuilder, template, 0);
                // Compares only the single character at the cursor. The path parser runs only if
                // that character is "/", so a URL with no path skips to the query check.
                if (StringUtils.regionMatches(cursor.position, 0, 1, cursor.text, "/", false)) {
                    pathParser.invoke();
                }
                UrlSectionParser queryParser = new UrlSectionParser(cursor, urlBuilder, template, 1);
                if (StringUtils.regionMatches(cursor.position, 0, 1, cursor.text, "?", false)) {
                    queryParser.invoke();
                }
                UrlSectionParser fragmentParser = new UrlSectionParser(cursor, urlBuilder, template, 2);
                if (StringUtils.regionMatches(cursor.position, 0, 1, cursor.text, "#", false)) {
                    // Only the fragment branch steps past its marker before parsing. The path and
                    // query parsers start on their own "/" or "?".
                    cursor.position++;
                    fragmentParser.invoke();
                }
                return;
            }
        }
    }

    /**
     * Kind 8 writes through a serializer binding. Every other kind (9 from invoke) calls f with s
     * and never uses headerBuilder.
     */
    public final void writeTag(HeaderBuilder headerBuilder) {
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        switch (kind) {
            case 8: {
                SerializerBinding serializerBinding = (SerializerBinding) f;
                KSerializer serializer = ((SerializerHolder) s).serializer;
                // The binding's writer gets the serializer held by s together with the binding's
                // own key.
                serializerBinding.writer.invoke(serializer, serializerBinding.key);
                return;
            }
            default:
                ((Function1) f).invoke(s);
                return;
        }
    }

    /**
     * Kind 17 sets up Koin for Android. Every other kind (19 from invoke) hands the builder to the
     * function in f and then adds setting-based, network and feature modules.
     */
    public final void configure(KoinApplication koinBuilder) {
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        switch (kind) {
            case 17: {
                // One INFO-level Android logger is installed, and the context message is logged
                // only when the logger reports that level.
                Level level = Level.INFO;
                AndroidLogger levelLogger = new AndroidLogger(level);
                org.koin.core.Koin koin = koinBuilder.getKoin();
                koinBuilder.logger(levelLogger);
                Application application = (Application) f;
                if (koin.getLogger().isAt(level)) {
                    Logger logger = koin.getLogger();
                    if (logger.isAt(level)) {
                        logger.log(level, "[init] declare Android Context");
                    }
                }
                // The Application in f is wrapped as a context module and loaded straight into the
                // Koin instance before any other module is registered.
                ContextModule module = new ContextModule(application, 0);
                ModuleBuilder declaration = new ModuleBuilder(false);
                module.invoke(declaration);
                koin.loadModules(java.util.Collections.singletonList(declaration.module), true, false);
                // Registration order: app modules, then the module in s, then a fresh service
                // module built from the shared SERVICE_MODULE declaration.
                koinBuilder.modules(AppModules.MODULE.module);
                koinBuilder.modules(((ModuleBuilder) s).module);
                ServiceModuleLambda serviceModule = ServiceModuleLambda.SERVICE_MODULE;
                ModuleBuilder builder = new ModuleBuilder(false);
                serviceModule.invoke(builder);
                koinBuilder.modules(builder.module);
                return;
            }
            default: {
                ((Function1) f).invoke(koinBuilder);
                // s must be a Settings value. It seeds the AppModuleLambda that fills the first
                // module added here.
                AppModuleLambda declaration = new AppModuleLambda((Settings) s, 8);
                ModuleBuilder builder = new ModuleBuilder(false);
                declaration.invoke(builder);
                koinBuilder.modules(builder.module);
                koinBuilder.modules(NetworkModules.MODULE.module);
                koinBuilder.modules(FeatureModules.MODULE.module);
                return;
            }
        }
    }

    /**
     * Kind 11 fills the spot card on the beacon screen. Every other kind (13 from invoke) fills it
     * on the session edit fragment.
     */
    public final void bindSelection(Spot spot) {
        String str = null;
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        switch (kind) {
            case 11: {
                // z is true when a spot is chosen. It hides the "select spot" view and shows the
                // spot info card, and null does the reverse.
                boolean z = spot != null;
                BeaconActivity beaconActivity = (BeaconActivity) f;
                ViewUtils.setGoneIf(((ActivityBeaconBinding) beaconActivity.getBinding()).selectSpot, z);
                View root = ((ActivityBeaconBinding) beaconActivity.getBinding()).spotInfo.root;
                ViewUtils.setVisibleIf(root, z);
                SpotCard holder = (SpotCard) s;
                String title;
                if (spot != null) {
                    // Only SavedSpot is handled. Any other non-null Spot throws
                    // NoWhenBranchMatchedException, while null clears the title.
                    if (!(spot instanceof SavedSpot)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    title = ((SavedSpot) spot).title;
                } else {
                    title = null;
                }
                // str is never assigned, so a null spot gives a null subtitle as well as a null
                // title.
                String description = spot != null ? spot.description() : str;
                LabelPairBinding labelPairBinding = holder.binding;
                labelPairBinding.titleText.setText(title);
                labelPairBinding.subtitleText.setText(description);
                // rebind runs after both texts are set so the card shows them together.
                labelPairBinding.rebind();
                BeaconAction navAction = new BeaconAction(beaconActivity, 1);
                // The click listener is attached again on every call, so it is set even when the
                // card shows no spot.
                holder.binding.root.setOnClickListener(new ClickListener(11, navAction));
                return;
            }
            // Same card filling as kind 11 but on the fragment's bindings. The "select" view shows
            // only when spot is null, the info card is hidden when it is null, and no click
            // listener is set.
            default: {
                SessionEditFragment fragment = (SessionEditFragment) f;
                ViewUtils.setVisibleIf(SessionEditFragment.bindingOf(fragment).selectSpot, spot == null);
                SpotCard holder = (SpotCard) s;
                String title;
                if (spot != null) {
                    if (!(spot instanceof SavedSpot)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    title = ((SavedSpot) spot).title;
                } else {
                    title = null;
                }
                String description = spot != null ? spot.description() : str;
                LabelPairBinding labelPairBinding = holder.binding;
                labelPairBinding.titleText.setText(title);
                labelPairBinding.subtitleText.setText(description);
                labelPairBinding.rebind();
                View root = ((BaseDetailSessionBinding) fragment.getBinding()).spotInfo.root;
                boolean z2 = spot != null;
                ViewUtils.setGoneIf(root, !z2);
                return;
            }
        }
    }

    /**
     * Kind 15 opens a leaderboard from a tapped hashtag. Every other kind (16 from invoke)
     * forwards the hashtag to a two-argument callback.
     */
    public final void onHashtag(Hashtag hashtag) {
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        switch (kind) {
            case 15: {
                HashtagListener listener = ((HashtagAdapter) f).listener;
                GameType type = (GameType) s;
                // The adapter's listener must be a CommentsActivity. Any other listener throws
                // ClassCastException.
                CommentsActivity activity = (CommentsActivity) listener;
                // Opens the all-time leaderboard for the game type in s, filtered by the tapped
                // hashtag.
                Navigator.openLeaderboard(activity, type, LeaderboardPeriod.ALL_TIME, null, hashtag, null, 40);
                return;
            }
            default: {
                Function2 function2 = (Function2) f;
                Session session = (Session) s;
                // The first callback argument is the session's id, or null when s holds no
                // session.
                function2.invoke(session != null ? session.getId() : null, hashtag);
                return;
            }
        }
    }

    /**
     * Kind 2 cancels the optional CancellationSignal in f and then the job. Every other kind (21
     * from invoke) marks the ScreenModel in f as ERROR.
     */
    public final void invoke(Throwable th) {
        int kind = this.kind;
        Object f = this.f;
        switch (kind) {
            case 2: {
                CancellationSignal cancellationSignal = (CancellationSignal) f;
                // A null signal is allowed and just skipped. The job is cancelled either way.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) s).cancel(null);
                return;
            }
            default:
                // A null throwable leaves the status as it was, so only a failure changes it.
                if (th != null) {
                    ((ScreenModel) f).status.setValue(Result.ERROR);
                }
                return;
        }
    }

    /**
     * Central dispatch. Most kinds act by side effect and return Unit.INSTANCE. Kinds 24 to 28 and
     * the default return looked-up data instead, which may be null.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        Object result = null;
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        switch (kind) {
            case 2:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 3: {
                // The HTTP method comes from the Operation in f and its headers are appended to
                // any the spec already has. The body is replaced by s.
                RequestSpec requestSpec = (RequestSpec) obj;
                Operation operation = (Operation) f;
                requestSpec.method = operation.method;
                HeaderList headerList = operation.headers;
                requestSpec.headers.addAll(headerList);
                requestSpec.body = (Body) s;
                return Unit.INSTANCE;
            }
            case 4: {
                // Fills service and region only when unset, taking the region from the
                // DefaultStorageClient's config. It then turns off path normalization and double
                // encoding, and last calls the function in s, which can override any of these
                // values.
                SigningConfig signingConfig = (SigningConfig) obj;
                if (signingConfig.service == null) {
                    signingConfig.service = "s3";
                }
                if (signingConfig.region == null) {
                    // f must be a DefaultStorageClient. Another StorageClient implementation
                    // throws ClassCastException here.
                    signingConfig.region = ((DefaultStorageClient) (StorageClient) f).config.region;
                }
                signingConfig.normalizePath = false;
                signingConfig.doubleEncode = false;
                ((Function1) s).invoke(signingConfig);
                return Unit.INSTANCE;
            }
            // Kinds 5, 6 and 7 share buildRequest, which switches on kind again to pick the source
            // of the URL parts.
            case 5:
                buildRequest((UrlBuilder) obj);
                return Unit.INSTANCE;
            case 6:
                buildRequest((UrlBuilder) obj);
                return Unit.INSTANCE;
            case 7:
                buildRequest((UrlBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                writeTag((HeaderBuilder) obj);
                return Unit.INSTANCE;
            case 9:
                writeTag((HeaderBuilder) obj);
                return Unit.INSTANCE;
            case 10: {
                // The object key is the folder in f, a "/", and the file's name. Folder "logs"
                // with file "a.txt" gives "logs/a.txt".
                UploadRequest uploadRequest = (UploadRequest) obj;
                uploadRequest.bucket = "woodumpdata3";
                String folder = (String) f;
                File file = (File) s;
                uploadRequest.key = HashUtils.concat(folder, "/", file.getName());
                // The body spans offsets 0 to length minus one, so a 100-byte file passes 0 and
                // 99. An empty file passes 0 and -1.
                uploadRequest.body = ErrorParser.fileBody(file, 0L, file.length() - 1L);
                return Unit.INSTANCE;
            }
            case 11:
                bindSelection((Spot) obj);
                return Unit.INSTANCE;
            // Same pattern as kind 11, but for the kite. A non-null kite hides "select kite",
            // shows the kite card and rebinds its click listener on each call.
            case 12: {
                Kite kite = (Kite) obj;
                boolean z = kite != null;
                BeaconActivity beaconActivity = (BeaconActivity) f;
                ViewUtils.setGoneIf(((ActivityBeaconBinding) beaconActivity.getBinding()).selectKite, z);
                View root = ((ActivityBeaconBinding) beaconActivity.getBinding()).kiteInfo.root;
                ViewUtils.setVisibleIf(root, z);
                KiteCard kiteCard = (KiteCard) s;
                kiteCard.bind(kite);
                BeaconAction navAction = new BeaconAction(beaconActivity, 2);
                kiteCard.binding.root.setOnClickListener(new ClickListener(10, navAction));
                return Unit.INSTANCE;
            }
            case 13:
                bindSelection((Spot) obj);
                return Unit.INSTANCE;
            // Session edit version of the kite card. "Select kite" shows only when nothing is
            // chosen, and the info card is hidden when kiteItem is null.
            case 14: {
                KiteItem kiteItem = (KiteItem) obj;
                SessionEditFragment fragment = (SessionEditFragment) f;
                ViewUtils.setVisibleIf(SessionEditFragment.bindingOf(fragment).selectKite, kiteItem == null);
                ((KiteCard) s).bind(kiteItem);
                View root = ((BaseDetailSessionBinding) fragment.getBinding()).kiteInfo.root;
                ViewUtils.setGoneIf(root, kiteItem == null);
                return Unit.INSTANCE;
            }
            case 15:
                onHashtag((Hashtag) obj);
                return Unit.INSTANCE;
            case 16:
                onHashtag((Hashtag) obj);
                return Unit.INSTANCE;
            case 17:
                configure((KoinApplication) obj);
                return Unit.INSTANCE;
            // Allows one retry. The retry decision and the request change applied before retrying
            // both depend on the scope in f and the LocalStore in s.
            case 18: {
                RetryConfig retryConfig = (RetryConfig) obj;
                retryConfig.maxRetries = 1;
                Scope scope = (Scope) f;
                LocalStore localStore = (LocalStore) s;
                retryConfig.shouldRetry = new AuthRetryPredicate(scope, localStore);
                retryConfig.modifyRequest = new RequestModifier(localStore, 10);
                return Unit.INSTANCE;
            }
            case 19:
                configure((KoinApplication) obj);
                return Unit.INSTANCE;
            // Both functions get the same argument. The optional one in f runs first, then the one
            // in s, which must not be null.
            case 20: {
                Function1 callback = (Function1) f;
                if (callback != null) {
                    callback.invoke(obj);
                }
                ((Function1) s).invoke(obj);
                return Unit.INSTANCE;
            }
            case 21:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Appends the headers in f first, then the outgoing content's own headers. Neither
            // replaces the other.
            case 22: {
                ValuesBuilder buildHeaders = (HeadersBuilder) obj;
                buildHeaders.appendAll((Headers) f);
                buildHeaders.appendAll(((OutgoingContent) s).getHeaders());
                return Unit.INSTANCE;
            }
            // The domain name in f is always passed with key "domain_name". The addresses are
            // added only when s has at least one.
            case 23: {
                ISpan set = (ISpan) obj;
                set.z((String) f, "domain_name");
                List list = (List) s;
                if (!list.isEmpty()) {
                    // With limit -1 joinToString never truncates, so every address, formatted by
                    // ADDRESS_TEXT, appears separated by ", ".
                    set.z(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", ServiceModuleLambda.ADDRESS_TEXT), "dns_addresses");
                }
                return Unit.INSTANCE;
            }
            // If the function in f has the requested name, the result is just that function.
            // Otherwise it is the accessors found in the member scope followed by those collected
            // for that name.
            case 24: {
                Name accessorName = (Name) obj;
                FunctionDescriptor function = (SimpleFunctionDescriptor) f;
                List list;
                if (Intrinsics.areEqual(function.getName(), accessorName)) {
                    list = ErrorParser.listOf(function);
                } else {
                    ClassMemberScope memberScope = (ClassMemberScope) s;
                    ArrayList accessors = ClassMemberScope.collectAccessors(memberScope, accessorName);
                    list = CollectionsKt.plus(ClassMemberScope.findAccessors(memberScope, accessorName), accessors);
                }
                return list;
            }
            // Resolves a nested classifier by name. Declared nested classes are checked first,
            // then generated ones, then enum entries. Null is returned when none matches or the
            // class finder returns nothing.
            case 25: {
                Name name = (Name) obj;
                ClassMemberScope memberScope = (ClassMemberScope) f;
                boolean contains = ((Set) memberScope.nestedClassNames.invoke()).contains(name);
                ClassDescriptor owner = memberScope.owner;
                if (contains) {
                    androidx.fragment.app.h_2 context = (androidx.fragment.app.h_2) s;
                    ClassFinder classFinder = ((ResolverComponents) context.F).classFinder;
                    ClassId classId = ClassIds.classIdOf(owner);
                    ClassId nestedId = classId.createNested(name);
                    JavaClassModel javaClass = memberScope.javaClass;
                    // The nested id is the owner's class id extended by the name, and it is
                    // searched together with the scope's Java class.
                    JavaClass found = classFinder.find(new ClassRequest(nestedId, javaClass, 2));
                    if (found != null) {
                        result = new LazyClassDescriptor(context, owner, found, null);
                    }
                } else if (((Set) memberScope.generatedClassNames.invoke()).contains(name)) {
                    androidx.fragment.app.h_2 context = (androidx.fragment.app.h_2) s;
                    ListBuilder generated = new ListBuilder();
                    ((SyntheticParts) ((ResolverComponents) context.F).syntheticParts).generateNestedClass(context, owner, name, generated);
                    BaseList classes = ErrorParser.buildList(generated);
                    int size = classes.getSize();
                    // Generated classes by count: none gives null, one gives that class, and two
                    // or more throw IllegalStateException listing them.
                    if (size != 0) {
                        if (size != 1) {
                            throw new IllegalStateException(("Multiple classes with same name are generated: " + classes).toString());
                        }
                        result = (ClassDescriptor) CollectionsKt.single(classes);
                    }
                } else {
                    // An enum entry is built only when the enum entries map has a field for this
                    // name.
                    JavaField field = (JavaField) ((Map) memberScope.enumEntries.invoke()).get(name);
                    if (field != null) {
                        androidx.fragment.app.h_2 context = (androidx.fragment.app.h_2) s;
                        StorageManager storageManager = context.h();
                        ScopeLambda scopeLambda = new ScopeLambda(memberScope, 2);
                        LockedStorage lockedStorage = (LockedStorage) storageManager;
                        // The LazyValue pairs a ScopeLambda over this scope with the storage
                        // manager, which must be a LockedStorage or the cast fails.
                        LazyValue lazyValue = new LazyValue(lockedStorage, scopeLambda);
                        result = EnumEntryClass.create(context.h(), memberScope.owner, name, lazyValue, Result.resolveAnnotations(context, field), ((SourceFactory) ((ResolverComponents) context.F).sourceFactory).source(field));
                    }
                }
                return result;
            }
            // Looks up a top-level class in this package. It tries a compiled class first and
            // falls back to the Java class, returning null when neither fits.
            case 26: {
                ClassLookup request = (ClassLookup) obj;
                PackageScope packageScope = (PackageScope) f;
                FqName packageName = packageScope.packageFragment.fqName;
                Name requestName = request.name;
                ClassId classId = new ClassId(packageName, requestName);
                JavaClassModel javaClass = request.javaClass;
                LookupResult lookupResult;
                // With a Java class in the request, the finder searches by that class. Without
                // one, it searches by the package name plus the requested name.
                if (javaClass != null) {
                    KotlinClassFinder finder = ((ResolverComponents) ((androidx.fragment.app.h_2) s).F).kotlinFinder;
                    MetadataVersion version = PackageScope.metadataVersion(packageScope);
                    lookupResult = ((KotlinFinder) finder).findByJavaClass(javaClass, version);
                } else {
                    KotlinClassFinder finder = ((ResolverComponents) ((androidx.fragment.app.h_2) s).F).kotlinFinder;
                    MetadataVersion version = PackageScope.metadataVersion(packageScope);
                    lookupResult = ((KotlinFinder) finder).findByClassId(classId, version);
                }
                BinaryClassData binaryClass;
                if (lookupResult != null) {
                    // Only a KotlinClassResult gives a binary class. Any other lookup result
                    // counts as nothing found.
                    KotlinClassResult kotlinClass = lookupResult instanceof KotlinClassResult ? (KotlinClassResult) lookupResult : null;
                    binaryClass = kotlinClass != null ? kotlinClass.binaryClass : null;
                } else {
                    binaryClass = null;
                }
                ClassId binaryClassId = binaryClass != null ? ((BinaryClass) binaryClass).classId() : null;
                // Nested or local binary class ids skip the whole block and give null. Only a
                // missing id or a top-level, non-local one goes on.
                if (binaryClassId == null || !binaryClassId.isNested() && !binaryClassId.isLocal) {
                    Result lookup = NotFound.INSTANCE;
                    if (binaryClass != null) {
                        BinaryClass binary = (BinaryClass) binaryClass;
                        // A CLASS header is deserialized into a descriptor, and missing class data
                        // or a null descriptor leaves NotFound. Any other header kind becomes
                        // Synthetic, which also returns null.
                        if (binary.header.kind == HeaderKind.CLASS) {
                            DescriptorResolver descriptorResolver = ((ResolverComponents) packageScope.context.F).descriptorResolver;
                            ClassData classData = descriptorResolver.readClassData(binaryClass);
                            ClassDescriptor descriptor;
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                Components deserializationComponents = descriptorResolver.components();
                                ClassId id = binary.classId();
                                descriptor = deserializationComponents.classDeserializer.deserialize(id, classData);
                            }
                            if (descriptor != null) {
                                lookup = new Found(descriptor);
                            }
                        } else {
                            lookup = Synthetic.INSTANCE;
                        }
                    }
                    if (lookup instanceof Found) {
                        result = ((Found) lookup).descriptor;
                    } else if (!(lookup instanceof Synthetic)) {
                        if (!(lookup instanceof NotFound)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // On NotFound the Java class is used. It is searched for by class id when
                        // the request did not carry one.
                        if (javaClass == null) {
                            javaClass = ((ResolverComponents) ((androidx.fragment.app.h_2) s).F).classFinder.find(new ClassRequest(classId, null, 4));
                        }
                        if (OriginKind.BINARY == null) {
                            StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ");
                            androidx.fragment.app.h_2 context = (androidx.fragment.app.h_2) s;
                            KotlinClassFinder finder = ((ResolverComponents) context.F).kotlinFinder;
                            MetadataVersion version = PackageScope.metadataVersion(packageScope);
                            KotlinClassResult found = ((KotlinFinder) finder).findByJavaClass(javaClass, version);
                            String message = builder.append(found != null ? found.binaryClass : result)
                                    .append("\nfindKotlinClass(ClassId) = ")
                                    .append(FinderUtils.findKotlinClass(((ResolverComponents) context.F).kotlinFinder, classId, PackageScope.metadataVersion(packageScope))).append('\n').toString();
                            throw new IllegalStateException(message);
                        }
                        // The Java class is accepted only when its parent name equals this
                        // package's. In package a.b, the class a.b.C is accepted but a.b.C.D,
                        // whose parent is a.b.C, is not.
                        FqName fqName = javaClass != null ? ((JavaClass) javaClass).fqName() : null;
                        if (fqName != null && !fqName.isRoot()) {
                            FqName parent = fqName.parent();
                            PackageFragment packageFragment = packageScope.packageFragment;
                            if (Intrinsics.areEqual(parent, packageFragment.fqName)) {
                                androidx.fragment.app.h_2 context = (androidx.fragment.app.h_2) s;
                                result = new LazyClassDescriptor(context, packageFragment, javaClass, null);
                            }
                        }
                    }
                }
                return result;
            }
            // An explicit entry in the index map wins. Next comes the defaults array when the
            // index is in range, and otherwise NONE.
            case 27: {
                int index = ((Number) obj).intValue();
                QualifierIndex qualifierIndex = (QualifierIndex) f;
                TypeQualifiers qualifiers;
                if (qualifierIndex != null) {
                    Map byIndex = qualifierIndex.byIndex;
                    if (byIndex != null) {
                        qualifiers = (TypeQualifiers) byIndex.get(index);
                        if (qualifiers != null) {
                            return qualifiers;
                        }
                    }
                }
                TypeQualifiers[] defaults = (TypeQualifiers[]) s;
                // With 3 defaults, index 2 returns defaults[2], while index 3 or -1 falls through
                // to NONE.
                if (index >= 0) {
                    if (index <= defaults.length - 1) {
                        return defaults[index];
                    }
                }
                qualifiers = TypeQualifiers.NONE;
                return qualifiers;
            }
            // Decides whether the annotation applies to type use. A Java annotation marked
            // typeUse, or one in type-parameter bounds, is accepted at once. Otherwise it takes an
            // enhanceable type whose Target meta-annotation lists TYPE.
            case 28: {
                SignatureParts signatureParts = (SignatureParts) f;
                TypeMarker type = ((TypeAndQualifiers) s).type;
                AnnotationDescriptor annotation = (AnnotationDescriptor) obj;
                if (annotation instanceof ExternalAnnotation) {
                    ((ExternalAnnotation) annotation).isExternal();
                }
                boolean isJavaAnnotation = annotation instanceof JavaAnnotation;
                androidx.fragment.app.h_2 context = signatureParts.context;
                if (isJavaAnnotation) {
                    if (((JavaAnnotation) annotation).typeUse) {
                        return true;
                    }
                    if (signatureParts.typeContext == TypeContext.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (type != null && TypeUtils.isEnhanceable((kotlin.reflect.jvm.internal.impl.types.a0_2) type)) {
                    AnnotationResolver resolver = ((ResolverComponents) context.F).qualifierResolver;
                    Object target = resolver.findAnnotation(annotation, AnnotationNames.TARGET);
                    if (target != null) {
                        List arguments = resolver.enumArguments(target, false);
                        // A missing Target, or one with no arguments, gives false.
                        if (!arguments.isEmpty() && arguments.contains(AnnotationTarget.TYPE.name())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Pairs the type constructor's parameters with the type's arguments and builds one
            // TypeAndQualifiers per pair. It returns null when the type is null, when the
            // constructor or its parameters are null, or when the parts are covariant and the type
            // is an error type.
            default: {
                TypeAndQualifiers typeAndQualifiers = (TypeAndQualifiers) obj;
                SignatureParts parts = (SignatureParts) f;
                boolean covariant = parts.isCovariant;
                TypeMarker type = typeAndQualifiers.type;
                if ((!covariant || !(type != null && ((TypeSystem) s).isError(type))) && type != null) {
                    TypeSystem typeSystem = (TypeSystem) s;
                    z0_2 constructor = typeSystem.typeConstructor(type);
                    if (constructor != null) {
                        Iterable parameters = typeSystem.parameters(constructor);
                        if (parameters != null) {
                            Iterable arguments = typeSystem.arguments(type);
                            Iterator parameterIterator = parameters.iterator();
                            Iterator argumentIterator = arguments.iterator();
                            // Capacity is the smaller of the two sizes, using 10 when a size is
                            // unknown. Two parameters and three arguments give capacity 2.
                            int min = Math.min(IterableUtils.sizeOrDefault(parameters, 10), IterableUtils.sizeOrDefault(arguments, 10));
                            ArrayList list = new ArrayList<>(min);
                            // Pairing stops at the shorter sequence, so any extra parameters or
                            // arguments get no entry.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                Object parameter = parameterIterator.next();
                                e1_2 argument = (e1_2) argumentIterator.next();
                                ParameterMarker marker = (ParameterMarker) parameter;
                                boolean starProjection = typeSystem.isStarProjection(argument);
                                Qualifiers qualifiers = typeAndQualifiers.qualifiers;
                                TypeAndQualifiers item;
                                // A star projection has no type, so its entry keeps a null type
                                // and the outer qualifiers unchanged.
                                if (starProjection) {
                                    item = new TypeAndQualifiers(null, qualifiers, marker);
                                } else {
                                    kotlin.reflect.jvm.internal.impl.types.a0_2 argumentType = typeSystem.typeOf(argument);
                                    TypeQualifierResolver resolver = ((ResolverComponents) parts.context.F).qualifierResolver;
                                    // Otherwise the argument's qualifiers are extracted by the
                                    // resolver, starting from the outer ones.
                                    Qualifiers argumentQualifiers = resolver.extractQualifiers(qualifiers, argumentType.e());
                                    item = new TypeAndQualifiers(argumentType, argumentQualifiers, marker);
                                }
                                list.add(item);
                            }
                            result = list;
                        }
                    }
                }
                return result;
            }
        }
    }
}
