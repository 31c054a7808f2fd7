/*
 * Routes many kinds of callbacks to a single target object, using the one interface method the
 * caller invokes and an integer kind fixed at construction. Each callback method casts target to
 * the type it expects, and some switch on kind to pick a branch. The target and kind must
 * therefore match the interface the instance is registered with, or the cast fails when the
 * callback fires. Screen events such as dates, refreshes, selections, permissions, long clicks and
 * activity results are forwarded to activities, fragments and view models. Other branches query a
 * local event store, post a gzipped JSON request over HTTP, or interpret completed Play services
 * and messaging tasks.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.h0_2;
import com.google.firebase.messaging.i0_2;
import com.google.firebase.messaging.j0_2;
import com.google.firebase.messaging.q_2;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.LeaderboardMetricType;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.feature.coupons.CouponsActivity;
import com.zalbevio.woo.feature.coupons.CouponsViewModel;
import com.zalbevio.woo.feature.gallery.GalleryActivity;
import com.zalbevio.woo.feature.gallery.GalleryViewModel;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsActivity;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsViewModel;
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity;
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooActivity;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel;

import app.accessibility.LongClickListener;
import app.base.BaseActivity;
import app.ble.LiveJumpRequestFactory;
import app.binding.RefreshListBaseBinding;
import app.binding.SpotPanelBaseBinding;
import app.binding.TitledListBinding;
import app.clock.WallClock;
import app.common.EnumEntriesFactory;
import app.content.IntHolder;
import app.core.Checks;
import app.coupons.CouponsLoader;
import app.datepicker.DateSetCallback;
import app.dialogs.FeedFilterSheet;
import app.dialogs.QuiverInsightsFilterDialog;
import app.dialogs.SpotDialog;
import app.encoding.PayloadEncoding;
import app.events.EventContext;
import app.fragment.SpotPanelFragment;
import app.ime.CommitContentListener;
import app.inputcontent.InputContentInfoWrapper;
import app.json.JsonParser;
import app.leaderboardui.LeaderboardFragment;
import app.location.SettingsCheckRequest;
import app.location.SettingsRequestCreator;
import app.log.Logs;
import app.map.MapScreen;
import map.ShowSpotCoroutine;
import app.metrics.DroppedEventsReport;
import app.model2.MapRoute;
import app.model2.SpotNearby;
import app.net.BackendRequest;
import app.net.BackendResponse;
import app.net.CctBackend;
import app.permissions.PermissionResultCallback;
import app.persistence.CleanableStore;
import app.persistence.CleanupTask;
import app.persistence.CountTask;
import app.persistence.DroppedEventsSource;
import app.persistence.EventEntry;
import app.persistence.LocalEventStore;
import app.persistence.StoreFunction;
import app.picker.ImagePickerHost;
import app.profile2.ConfirmUserViewModel;
import app.query.QueryTask;
import refresh.RefreshListener;
import result.Timestamp;
import app.scheduling.DroppedEventsState;
import app.scheduling.EventWriter;
import app.scheduling.StoreHolder;
import app.segments.SegmentSelectedListener;
import app.selection.IndexSelectedListener;
import app.sensor.SensorErrorType;
import app.sensor.SensorFragment;
import app.snackbar.SnackbarCompat;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import app.support.ListHolder;
import app.sync.Computable;
import app.time.InstantFactory;
import app.time.InstantValue;
import app.util2.CommonUtils;
import app.view.ContentPayloadBuilder;
import app.view.PendingEventsQuery;
import app.view.WindowInsetsStore;
import views.ViewUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import app.model2.DateHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances hold no state other than the two final fields. An instance is useful only through the
 * one interface method whose expected target type matches what it was built with.
 */
public final class FragmentHolder implements DeveloperMenu.HideAction, ActivityResultCallback, Computable, StoreFunction, FirebaseInstanceIdInternal.NewTokenListener, Continuation<Object, Object>, RefreshListener, DateSetCallback, IndexSelectedListener, SegmentSelectedListener, PermissionResultCallback, CommitContentListener, OnCompleteListener<Object>, LongClickListener, io.sentry.instrumentation.file.a_2 {
    /**
     * The receiver of every callback. Its runtime type must be the one that the invoked method,
     * and for switching methods the branch chosen by kind, casts to.
     */
    public final Object target;
    /**
     * Selects the branch in methods that switch on it. onLongClick and call pass it on as an
     * argument instead, and the remaining methods ignore it.
     */
    public final int kind;

    /**
     * Performs no validation, so a target that doesn't fit the kind only fails later, when the
     * callback runs.
     */
    public FragmentHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Expects a ConfirmUserDetailsActivity target. The three picker fields go through c_2.b, and
     * getTimeInMillis on its result gives epoch milliseconds. That value becomes an InstantValue
     * wrapped in a Timestamp, which is posted to the view model's dateChanges.
     */
    @Override
    public void onDateSet(int year, int month, int day) {
        ConfirmUserDetailsActivity this$0 = (ConfirmUserDetailsActivity) this.target;
        int DEFAULT_RESULT_CODE = ConfirmUserDetailsActivity.DEFAULT_RESULT_CODE;
        // The cast above accepts a null target, so a missing activity is reported by this check
        // rather than by the first field access.
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        long millis = DateHelpers.date(year, month, day).getTimeInMillis();
        // The getClass calls discard their result. Dereferencing the receiver makes a null
        // instance fail at this point.
        InstantValue.Companion.getClass();
        InstantValue value = InstantFactory.fromEpochMillis(millis);
        Timestamp timestamp = new Timestamp(value);
        ConfirmUserViewModel viewModel = this$0.getViewModel();
        viewModel.getClass();
        viewModel.dateChanges.post(timestamp);
    }

    /**
     * Serves two different store functions. The default branch groups cursor rows into a map. Kind
     * 5 performs an HTTP upload and turns the outcome into a BackendResponse.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.kind){
                default:
                    Map targetTable = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding schema = LocalEventStore.SCHEMA;
                    // Reads column 0 as the key and columns 1 and 2 as an EventEntry, creating
                    // each key's set on first sight. For example, rows (7,a,b), (7,c,d), (9,e,f)
                    // give {7: {(a,b), (c,d)}, 9: {(e,f)}}. The cursor is not closed here.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) targetTable.get(id);
                        if (set == null) {
                            set = new HashSet();
                            targetTable.put(id, set);
                        }
                        set.add(new EventEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    // The grouped rows are returned through the map passed in as target, not
                    // through the return value.
                    return null;
                // Posts backendRequest.payload as gzipped JSON. The result is
                // BackendResponse(status, redirect URL or null, next-request millis).
                case 5:
                    CctBackend cctBackend = (CctBackend) this.target;
                    BackendRequest backendRequest = (BackendRequest) input;
                    cctBackend.getClass();
                    URL url = backendRequest.url;
                    String loggableTag = EnumEntriesFactory.loggableTag("CctTransportBackend");
                    // Tag level 4 is Log.INFO, so the URL is formatted only when info logging is
                    // on for the tag.
                    if (Log.isLoggable(loggableTag, 4)) {
                        Log.i(loggableTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // status check below together with their Location header.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.apiKey;
                    // The key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The encoder writes through a BufferedWriter into a GZIP stream that wraps
                    // the connection's output. Nothing is read back until this block has closed
                    // those streams.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                cctBackend.dataEncoder.encode(backendRequest.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable encodeError) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable closeError) {
                                    encodeError.addSuppressed(closeError);
                                }
                                throw encodeError;
                            }
                            // Closing the GZIP stream completes the compressed body before the
                            // response code is requested.
                            gZIPOutputStream.close();
                        } catch (Throwable writeError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                            }
                            throw writeError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException connectError) {
                        EnumEntriesFactory.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException encodeException) {
                        EnumEntriesFactory.logError("CctTransportBackend", "Couldn't encode request, returning with 400", encodeException);
                        return new BackendResponse(400, null, 0L);
                    }
                    // Failures from here on are not mapped to a status. They reach the outer catch
                    // and are rethrown.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String loggableTag2 = EnumEntriesFactory.loggableTag("CctTransportBackend");
                    if (Log.isLoggable(loggableTag2, 4)) {
                        Log.i(loggableTag2, String.format("Status Code: %d", statusCode));
                    }
                    EnumEntriesFactory.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    EnumEntriesFactory.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // The flag starts true and is cleared unless the code is 307. For example, 307
                    // sets only isTemporaryRedirect, 302 sets only isFound, and 200 sets none, so
                    // 200 goes to the final branch.
                    boolean isTemporaryRedirect = true;
                    boolean isFound = responseCode == 302;
                    boolean isMovedPermanently = responseCode == 301;
                    if (responseCode != 307) {
                        isTemporaryRedirect = false;
                    }
                    if (isTemporaryRedirect || isFound || isMovedPermanently) {
                        // The Location value is parsed into the response's redirect URL, and the
                        // delay is reported as 0.
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new BackendResponse(responseCode, new URL(headerField), 0L);
                    } else if (responseCode != 200) {
                        return new BackendResponse(responseCode, null, 0L);
                    } else {
                        BackendResponse backendResponse = null;
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            InputStream responseStream;
                            // The body is decompressed only when Content-Encoding is exactly
                            // "gzip". Any other value, or no header, reads the stream as is.
                            if (!"gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                responseStream = inputStream;
                            } else {
                                responseStream = new GZIPInputStream(inputStream);
                            }
                            long millis = 0L;
                            try {
                                // Only nextRequestMillis from the parsed body is kept in the
                                // response.
                                millis = JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                                backendResponse = new BackendResponse(responseCode, null, millis);
                            } catch (Throwable readError) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        }
                        // The value is never null here, because a parse failure throws before
                        // reaching this return.
                        return backendResponse;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass out of apply unwrapped, even though the
            // method doesn't declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always consumes the long click. Kind is the argument handed to the behavior, not a branch
     * selector.
     */
    @Override
    public boolean onLongClick(View view) {
        ((SideSheetBehavior) this.target).x(this.kind);
        return true;
    }

    /**
     * Expects an ImagePickerHost target. If E is anything other than -1, the host activity ends
     * with result 0 and no image is delivered.
     */
    @Override
    public void onActivityResult(Object obj) {
        ImagePickerHost imagePickerHost =(ImagePickerHost) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkParameterIsNotNull(imagePickerHost, "this$0");
        if (result.E != -1) {
            Activity activity = imagePickerHost.delegate.activity;
            activity.setResult(0);
            activity.finish();
            return;
        }

        Intent intent = result.F;
        Uri data = null;
        if (intent != null) {
            data = intent.getData();
        }
        // Falls back to pendingUri when there is no returned intent or it carries no data. If
        // pendingUri is also null, onImagePicked receives null.
        if (data == null) {
            data = imagePickerHost.pendingUri;
        }

        imagePickerHost.delegate.activity.onImagePicked(data);

    }

    /**
     * Hands kind to E.write and returns the boxed Integer 1. A write failure is rethrown
     * unchanged.
     */
    @Override
    public Object call() {
        try {
            ((io.sentry.instrumentation.file.SentryFileOutputStream) this.target).E.write(this.kind);
            return 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 16 refreshes coupons, 20 the gallery and 21 the user's hashtags. Every other kind is
     * treated as the hashtag selection screen.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 16:
                CouponsActivity this$0 = (CouponsActivity) this.target;
                int DEFAULT_CODE = CouponsActivity.DEFAULT_CODE;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                CouponsViewModel couponsViewModel = (CouponsViewModel) this$0.getViewModel();
                // The loading flag is raised before CouponsLoader is launched in the view model's
                // scope, so the screen shows loading while the load runs.
                couponsViewModel.setLoading(true);
                Checks.launch(ViewModelKt.getViewModelScope(couponsViewModel), null, null, new CouponsLoader(couponsViewModel, null), 3);
                return;
            case 20:
                GalleryActivity this$02 = (GalleryActivity) this.target;
                int defaultValue = GalleryActivity.defaultValue;
                Intrinsics.checkParameterIsNotNull(this$02, "this$0");
                ((GalleryViewModel) this$02.getViewModel()).loadPhotos(0, true);
                return;
            case 21:
                BaseActivity this$03 = (MineHashtagsActivity) this.target;
                int addAction = MineHashtagsActivity.addAction;
                Intrinsics.checkParameterIsNotNull(this$03, "this$0");
                ((RefreshListBaseBinding) this$03.getBinding()).refreshLayout.setRefreshing(false);
                ((MineHashtagsViewModel) this$03.getViewModel()).refresh();
                return;
            default:
                BaseActivity this$04 = (SelectHashtagActivity) this.target;
                int defaultValue2 = SelectHashtagActivity.defaultValue;
                Intrinsics.checkParameterIsNotNull(this$04, "this$0");
                ((RefreshListBaseBinding) this$04.getBinding()).refreshLayout.setRefreshing(false);
                ((SelectHashtagViewModel) this$04.getViewModel()).refresh();
                return;
        }
    }

    /**
     * Kind 6 counts events, 7 runs cleanup, and 8 reads the dropped-event report. Any other kind
     * reschedules pending events through the writer.
     */
    @Override
    public Object compute() {
        Object computeResult;

        switch (this.kind) {
            case 6:
                LocalEventStore countingStore = (LocalEventStore) (CleanableStore) this.target;
                // The cutoff is the clock's current millis minus config.lastRollover. For example,
                // 100,000,000 − 86,400,000 gives 13,600,000. The count task's Integer is unboxed
                // and returned boxed again.
                long cutoff = ((WallClock) countingStore.clock).millis() - countingStore.config.lastRollover;
                computeResult = ((Integer) countingStore.execute(new CountTask(countingStore, cutoff, 0))).intValue();
                break;
            case 7:
                LocalEventStore eventStore = (LocalEventStore) ((StoreHolder) this.target).store;
                eventStore.getClass();
                // Cleanup is run only for its effect, and the caller receives null.
                eventStore.execute(new CleanupTask(eventStore, 0));
                computeResult = null;
                break;
            case 8:
                LocalEventStore droppedStore = (LocalEventStore) (DroppedEventsSource) this.target;
                droppedStore.getClass();
                int defaultValue = DroppedEventsReport.DEFAULT_VALUE;
                // The query's rows are collected by QueryTask, using a fresh HashMap and
                // ListHolder(11), into the DroppedEventsReport that is returned.
                computeResult = (DroppedEventsReport) droppedStore.execute(new QueryTask(droppedStore, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        new HashMap(), new ListHolder(11)));
                break;
            default:
                DroppedEventsState storeQueryResult = (DroppedEventsState) this.target;
                LocalEventStore pendingStore = (LocalEventStore) storeQueryResult.store;
                pendingStore.getClass();
                // Each pending EventContext is handed to the writer's schedule with 1 and false,
                // one call per event in iteration order. The method returns null.
                Iterator iterator = ((Iterable) pendingStore.execute(new PendingEventsQuery(12))).iterator();
                while (iterator.hasNext()) {
                    ((EventWriter) storeQueryResult.writer).schedule(((EventContext) iterator.next()), 1, false);
                }
                computeResult = null;
        }

        return computeResult;
    }

    /**
     * Kind 17 picks the feed sport, 18 the quiver model type, 19 the map route, and 25 the spot
     * panel page. Any other kind selects a leaderboard metric.
     */
    @Override
    public void onSelected(int index) {
        switch (this.kind) {
            case 17:
                FeedFilterSheet this$0 = (FeedFilterSheet) this.target;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                QuiverModelType sportKind = null;
                // Index 1 maps to Kite and 2 to Wing. Any other index, including 0, clears the
                // filter to null.
                if (index != 1) {
                    if (index == 2) {
                        sportKind = QuiverModelType.WING;
                    }
                } else {
                    sportKind = QuiverModelType.KITE;
                }

                // Selecting the value already set returns early. Otherwise the only effect is
                // storing the new value.
                if (this$0.sportKind == sportKind) {
                    return;
                }

                this$0.sportKind = sportKind;
                return;
            case 18:
                QuiverInsightsFilterDialog this$02 = (QuiverInsightsFilterDialog) this.target;
                Intrinsics.checkParameterIsNotNull(this$02, "this$0");
                QuiverModelType modelType;
                // The mapping is reversed from the feed filter above: index 1 means WING, and
                // every other index means KITE.
                if (index != 1) {
                    modelType = QuiverModelType.KITE;
                } else {
                    modelType = QuiverModelType.WING;
                }

                if (this$02.modelType == modelType) {
                    return;
                }

                this$02.modelType = modelType;
                return;
            case 19:
                SpotDialog this$03 = (SpotDialog) this.target;
                Intrinsics.checkParameterIsNotNull(this$03, "this$0");
                MapRoute.Companion.getClass();
                MapRoute[] values = MapRoute.values();
                int count = values.length;
                MapRoute selected = null;
                int cycle = 0;
                // Searches MapRoute.values() linearly for the first route whose getIndex equals
                // index. For example, if index is 2, that route is found; if no route has index 2,
                // selected stays null.
                while (true) {
                    if (cycle >= count) {
                        break;
                    }

                    MapRoute route = values[cycle];
                    boolean match = route.getIndex() == index ? true : false;

                    if (match) {
                        selected = route;
                        break;
                    }

                    ++cycle;
                }

                // Only a found route that differs from the current riderType is stored. That
                // change launches ShowSpotCoroutine in the map screen's lifecycle scope with the
                // current spot.
                if (selected == null || selected == this$03.riderType) {
                    return;
                }

                this$03.riderType = selected;
                SpotNearby spot = this$03.spot;
                MapScreen mapScreen = (MapScreen) this$03.host;
                mapScreen.getClass();
                Checks.launch(CommonUtils.getLifecycleScope(mapScreen), null, null, new ShowSpotCoroutine(mapScreen, spot, selected, null), 3);

                return;
            case 25:
                SpotPanelFragment this$04 = (SpotPanelFragment) this.target;
                int DEFAULT_PAGE = SpotPanelFragment.DEFAULT_PAGE;
                Intrinsics.checkParameterIsNotNull(this$04, "this$0");
                ((SpotPanelBaseBinding) this$04.getBinding()).viewPager.setCurrentItem(index);
                return;
            default:
                LeaderboardFragment this$05 = (LeaderboardFragment) this.target;
                int DEFAULT_METRIC = LeaderboardFragment.DEFAULT_METRIC;
                Intrinsics.checkParameterIsNotNull(this$05, "this$0");
                ((SpotPanelLeaderboardViewModel) this$05.getViewModel()).selectMetric((LeaderboardMetricType) ((SpotPanelLeaderboardViewModel) this$05.getViewModel()).metricTypes.get(index), this$05.getSpot());
                return;
        }
    }

    /**
     * Expects a View target. On API 25 and above, when bit 0 of flags is set, read permission on
     * the content is requested first; if that fails, the failure is logged and false is returned.
     * The content is then delivered as a ClipData payload through performReceiveContent.
     */
    public boolean commitInputContent(IntHolder intHolder, int flags, Bundle bundle) {
        View target1 = (View) this.target;
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoWrapper) intHolder.impl).requestPermission();
            } catch (Exception exception) {
                Logs.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", exception);
                return false;
            }

            Parcelable contentInfo = (Parcelable) ((InputContentInfoWrapper) intHolder.impl).unwrap();
            // The extras are written into a copy, so the caller's Bundle is never modified.
            Bundle bundle1 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle1.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
            bundle = bundle1;
        }

        // The clip is labelled with the content's description and holds a single item, the content
        // URI.
        ClipData clipData = new ClipData(((InputContentInfoWrapper) intHolder.impl).getDescription(), new ClipData.Item(((InputContentInfoWrapper) intHolder.impl).getContentUri()));
        IntHolder contentPayloadBuilder = new IntHolder(clipData, 2);
        Uri linkUrl = ((InputContentInfoWrapper) intHolder.impl).getLinkUri();
        ((ContentPayloadBuilder) contentPayloadBuilder.impl).setLinkUri(linkUrl);
        ((ContentPayloadBuilder) contentPayloadBuilder.impl).setExtras(bundle);
        // Reports true only when no unconsumed payload comes back, meaning the view accepted all
        // of the content.
        return WindowInsetsStore.performReceiveContent(target1, ((ContentPayloadBuilder) contentPayloadBuilder.impl).build()) == null;
    }


    /**
     * Kind 27 handles a SensorFragment. Every other kind handles ConnectWooActivity. The first
     * list is not read.
     */
    @Override
    public void onItemsUpdated(ArrayList list, ArrayList list2, boolean allGranted) {
        switch (this.kind){
            case 27:
                SensorFragment this$0 = (SensorFragment) this.target;
                int DEFAULT_STATE = SensorFragment.DEFAULT_STATE;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                if (!allGranted) {
                    // If not everything was granted, the error state is the location permission
                    // one when list2 contains ACCESS_FINE_LOCATION. Otherwise it is the bluetooth
                    // permission one.
                    if (list2.contains("android.permission.ACCESS_FINE_LOCATION")) {
                        this$0.setErrorState(SensorErrorType.LOCATION_MISSING_PERMISSION);
                    } else {
                        this$0.setErrorState(SensorErrorType.BLUETOOTH_MISSING_PERMISSION);
                    }
                    return;
                }

                ((WooViewModel) this$0.getViewModel()).getClass();
                // When this flag is on, a location settings check follows. When it is off, the
                // bluetooth-disabled state is shown and an enable request is started with request
                // code 8.
                if (LiveJumpRequestFactory.isEnabled()) {

                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setPriority(100);
                    locationRequest.E = 100;
                    ArrayList request = new ArrayList();
                    request.add(locationRequest);
                    FragmentActivity activity = this$0.requireActivity();
                    int value = SettingsRequestCreator.version;
                    // Builds a settings check containing one LocationRequest, run against the
                    // fragment's host activity.
                    Task task = new zzda(activity).checkLocationSettings(new SettingsCheckRequest(request, false, false));

                    Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
                    // Kind 3 falls into the default branch of onComplete. That branch interprets
                    // the settings check result for this fragment.
                    task.addOnCompleteListener(new FragmentHolder(this$0, 3));
                } else {
                    this$0.setErrorState(SensorErrorType.BLUETOOTH_DISABLED);
                    Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    intent.addFlags(131072);
                    this$0.startActivityForResult(intent, 8);
                }
                return;
            default:
                BaseActivity this$02 = (ConnectWooActivity) this.target;
                int DEFAULT_INDEX = ConnectWooActivity.defaultIndex;
                Intrinsics.checkParameterIsNotNull(this$02, "this$0");
                // When permissions were refused, the message is hidden, the description layout is
                // shown, and a snackbar with the manual-connect text appears on the binding's
                // view.
                if (!allGranted) {
                    TextView textView = ((TitledListBinding) this$02.getBinding()).message;
                    Intrinsics.checkNotNullExpressionValue(textView, "message");
                    Boolean yes = Boolean.TRUE;
                    ViewUtils.setHidden(textView, yes);
                    LinearLayout linearLayout = ((TitledListBinding) this$02.getBinding()).descriptionLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "descriptionLayout");
                    ViewUtils.setShown(linearLayout, yes);
                    androidx.databinding.ViewDataBinding binding = (TitledListBinding) this$02.getBinding();
                    int[] styleAttrs = SnackbarCompat.STYLE_ATTRS;
                    View view = binding.getRoot();
                    CharSequence result = view.getResources().getText(R.string.woo_missing_permissions_connect_manually);

                    SnackbarCompat.make(view, result).show();
                    return;
                }

                ((ConnectWooViewModel) this$02.getViewModel()).getClass();
                // When the flag is on, the layout is the reverse of the refused case and the list
                // is refreshed. When it is off, the layout matches the refused case but no
                // snackbar appears and there is no refresh.
                if(LiveJumpRequestFactory.isEnabled()) {
                    TextView target = ((TitledListBinding) this$02.getBinding()).message;
                    Intrinsics.checkNotNullExpressionValue(target, "message");
                    Boolean yes = Boolean.TRUE;
                    ViewUtils.setShown(target, yes);
                    LinearLayout descriptionLayout = ((TitledListBinding)this$02.getBinding()).descriptionLayout;
                    Intrinsics.checkNotNullExpressionValue(descriptionLayout, "descriptionLayout");
                    ViewUtils.setHidden(descriptionLayout, yes);
                    ((ConnectWooViewModel)this$02.getViewModel()).refresh();
                } else {
                    TextView target = ((TitledListBinding) this$02.getBinding()).message;
                    Intrinsics.checkNotNullExpressionValue(target, "message");
                    Boolean yes = Boolean.TRUE;
                    ViewUtils.setHidden(target, yes);
                    LinearLayout descriptionLayout = ((TitledListBinding)this$02.getBinding()).descriptionLayout;
                    Intrinsics.checkNotNullExpressionValue(descriptionLayout, "descriptionLayout");
                    ViewUtils.setShown(descriptionLayout, yes);
                }
                    return;
        }
    }

    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    /**
     * Kind 0 passes its Intent target to h0_2.a, and kind 1 calls request.b.d with null, whatever
     * the task outcome. Kind 2 cancels its future. Any other kind interprets a location settings
     * result for a SensorFragment.
     */
    @Override
    public void onComplete(Task<Object> task) {
        switch(this.kind) {
            case 0:
                Intent intent = (Intent) this.target;
                h0_2.a(intent);
                break;
            case 1:
                j0_2 request = (j0_2) this.target;
                int value = i0_2.f;
                request.b.d(null);
                break;
            case 2:
                ScheduledFuture scheduledFuture = (ScheduledFuture) this.target;
                // Passing false lets a run that has already started finish, and only prevents one
                // that hasn't started.
                scheduledFuture.cancel(false);
                break;
            default:
                SensorFragment fragment = (SensorFragment) this.target;
                int DEFAULT_STATE = SensorFragment.DEFAULT_STATE;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                Intrinsics.checkParameterIsNotNull(task, "task");
                // A fragment with no context ignores the result entirely, so state is not set on a
                // detached screen.
                if(fragment.getContext() != null) {
                    try {
                        // getResult rethrows a failed task's ApiException. Success sets SUCCESS
                        // and tells the view model that location is ready.
                        task.getResult(ApiException.class);
                        fragment.setErrorState(SensorErrorType.SUCCESS);
                        ((WooViewModel)fragment.getViewModel()).onLocationReady();

                    } catch (ApiException apiException) {
                        int statusCode = apiException.E.E;
                        ResolvableApiException exception = null;
                        // Code 6 sets LOCATION_DISABLED, then starts resolution with request code
                        // 1006 when the exception is resolvable, or falls back to LOCATION_ERROR.
                        // Code 17 is treated like success, and 8502 sets LOCATION_ERROR.
                        switch(statusCode) {
                            case 6:
                                fragment.setErrorState(SensorErrorType.LOCATION_DISABLED);
                                if (apiException instanceof ResolvableApiException) {
                                    exception = (ResolvableApiException) apiException;
                                }

                                if (exception == null) {
                                    fragment.setErrorState(SensorErrorType.LOCATION_ERROR);
                                } else {
                                    IntentSender intentSender = exception.E.G.getIntentSender();
                                    try {
                                        fragment.startIntentSenderForResult(intentSender, 1006, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException sendException) {
                                        fragment.setErrorState(SensorErrorType.LOCATION_ERROR);
                                    }
                                }
                                break;
                            case 17:
                                fragment.setErrorState(SensorErrorType.SUCCESS);
                                ((WooViewModel)fragment.getViewModel()).onLocationReady();
                                break;
                            case 8502:
                                fragment.setErrorState(SensorErrorType.LOCATION_ERROR);
                                break;
                            default:
                                String message = apiException.getMessage();
                                // Other codes only log and leave the error state unchanged. For
                                // example, code 10 with message "x" logs "Location request error:
                                // [10] x".
                                Timber.Forest.e("Location request error: [" + statusCode + ']' + ' ' + message);
                        }
                        break;
                    }
                }
        }
    }

    /**
     * The target must be the FirebaseMessaging instance, and the token is handed on unchanged.
     */
    @Override
    public void onNewToken(String s) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        FirebaseMessaging.a(firebaseMessaging, s);
    }

    /**
     * Maps a completed Bundle to a string result. A registration_id takes priority, then an
     * unregistered value. Otherwise an error raises an IOException, and a null bundle raises
     * SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object then(Task<Object> task) throws IOException {
        q_2 rpc = (q_2) this.target;
        rpc.getClass();
        // A failed task rethrows its IOException here, before the bundle is examined.
        Bundle bundle = (Bundle)task.getResult(IOException.class);
        if(bundle != null) {
            String string = bundle.getString("registration_id");
            if ((string == null)) {
                String unregisteredId = bundle.getString("unregistered");
                if (unregisteredId == null) {
                    // An "RST" error becomes INSTANCE_ID_RESET, and any other error text becomes
                    // the exception message. For example, {error: "TIMEOUT"} throws
                    // IOException("TIMEOUT").
                    if ("RST".equals(bundle.getString("error"))) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else {
                        String errorMessage = bundle.getString("error");
                        if (errorMessage != null) {
                            throw new IOException(errorMessage);
                        }
                        // A bundle with none of the expected keys is logged with a stack trace and
                        // reported as SERVICE_NOT_AVAILABLE.
                        Logs.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                } else {
                    return unregisteredId;
                }
            } else {
                return string;
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates unchanged. The
        // declared RuntimeException is never returned; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
