/*
 * Routes callbacks from several listener interfaces to one of many targets, choosing the branch by
 * the int kind fixed at construction and casting target to the type that branch expects. Swipe
 * refreshes reload lists on activities and fragments, and a pager selection switches a profile
 * page. BLE request failures become McuMgr exceptions or a disconnect, and the remaining methods
 * feed Sentry, HTTP-factory and location-permission callbacks. Each branch casts target without
 * checking, so a kind paired with a target of the wrong class throws ClassCastException only when
 * the callback fires. Methods with no switch ignore kind and assume their one target type.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import androidx.fragment.app.h_2;

import app.base.BaseActivity;

import app.base.BindingFragment;

import app.binding.NotificationsBinding;

import app.binding.ProfileBinding2;

import app.binding.SessionGraphsBinding;

import app.core.Checks;

import app.feature.nearby.ForwardingListener;

import profile.ui.ProfileSessionsFragment;
import profile.ui.ReloadSessionsCoroutine;

import app.feature.spot.SelectSpotCallback;

import app.model2.SpotMessage;

import app.model2.TextResource;

import app.profile3.ProfileFragment;

import app.selectuser.ui.SelectUserFragment;

import bletransport.BleTransport;

import callbacks.ResultListener;

import com.google.android.gms.internal.location.zzbi;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.notifications.NotificationActivity;
import com.zalbevio.woo.feature.notifications.NotificationViewModel;
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;
import com.zalbevio.woo.feature.quiver.QuiverActivity;
import com.zalbevio.woo.feature.quiver.QuiverViewModel;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel;
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsActivity;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel;
import com.zalbevio.woo.feature.woomessages.WooMessagesActivity;
import com.zalbevio.woo.feature.woomessages.WooMessagesViewModel;

import events.EventCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import helpers.MiscUtils;

import http.CallListener;
import http.HeaderList;
import http.HttpCall;
import http.ListenerFactory;

import httputil.HttpDefaults;

import io.runtime.mcumgr.ble.exception.McuMgrBluetoothDisabledException;
import io.runtime.mcumgr.ble.exception.McuMgrDisconnectedException;
import io.runtime.mcumgr.ble.exception.McuMgrNotSupportedException;
import io.runtime.mcumgr.exception.McuMgrException;
import io.runtime.mcumgr.exception.McuMgrTimeoutException;
import io.sentry.ILogger;
import io.sentry.f2_2;
import io.sentry.j2_2;
import io.sentry.SentryLevel;
import io.sentry.IScope;
import io.sentry.transport.e_2;
import io.sentry.u_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ChangeListener;

import location.LocationApi;

import logging.LogSink;

import no.nordicsemi.android.ble.b0_2;
import no.nordicsemi.android.ble.h0_2;
import no.nordicsemi.android.ble.i0_2;
import no.nordicsemi.android.ble.l0_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import scopes.ScopeTask;

import swipe.RefreshCallback;

import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.TaskExecutorHolder;

import transport.TransportCallback;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consolidated listener implementation for several callback interfaces.
 * Each instance carries a discriminator ({@code kind}) to identify which callback it represents.
 */
public final class DispatchListener implements
        RefreshCallback,
        EventCallback,
        ResultListener,
        ChangeListener,
        io.sentry.util.a_2,
        j2_2,
        io.sentry.util.b_2,
        f2_2,
        ListenerFactory {

    /**
     * Chooses the branch inside each multi-case method, and the same value means different things
     * per interface method: 11 in onRequestFailed picks the transport-callback path, while any
     * other value picks the MTU-disconnect path.
     */
    public final int kind;
    /**
     * Object the chosen branch casts to its expected class; its class must agree with kind for the
     * method being called.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong kind and target pairing surfaces only when a
     * callback arrives.
     */
    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Kinds 1 and 5 have no case here, so they reach default and cast target to
        // WooMessagesActivity, as does any other unlisted value.
        switch (kind) {
            case 0: { // NotificationActivity
                BaseActivity activity = (NotificationActivity) target;
                int defaultValue = NotificationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((NotificationsBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                NotificationViewModel viewModel = (NotificationViewModel) activity.getViewModel();
                viewModel.setLoading(true);
                // LoadNotificationsJob is given the view model's own scope rather than the
                // activity's, so its lifetime follows the view model.
                Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new LoadNotificationsJob(viewModel, null), 3);
                break;
            }
            // Unlike case 0, the spinner is not reset and no loading flag is set; reloading is
            // left to ReloadSessionsCoroutine.
            case 2: { // ProfileSessionsFragment
                BindingFragment fragment = (ProfileSessionsFragment) target;
                int defaultValue = ProfileSessionsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileSessionsViewModel viewModel = (ProfileSessionsViewModel) fragment.getViewModel();
                Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ReloadSessionsCoroutine(viewModel, null), 3);
                break;
            }
            case 3: { // QuiverActivity
                BaseActivity activity = (QuiverActivity) target;
                int defaultValue = QuiverActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((QuiverViewModel) activity.getViewModel()).reload();
                break;
            }
            case 4: { // SelectKitePropertyActivity
                BaseActivity activity = (SelectKitePropertyActivity) target;
                int defaultValue = SelectKitePropertyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SelectKitePropertyViewModel) activity.getViewModel()).reload();
                break;
            }
            case 6: { // SelectUserFragment
                BindingFragment fragment = (SelectUserFragment) target;
                int defaultValue = SelectUserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((SelectUserViewModel) fragment.getViewModel()).search(0, true);
                break;
            }
            case 7: { // CommentsActivity
                CommentsActivity activity = (CommentsActivity) target;
                int defaultValue = CommentsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The typed comment input is cleared first, and only then are comments reloaded
                // with arguments 0 and true.
                activity.clearInput();
                ((CommentsViewModel) activity.getViewModel()).loadComments(0, true);
                break;
            }
            // As in case 0, the spinner is turned off by hand before the session reload is
            // requested.
            case 8: { // SessionGraphsActivity
                BaseActivity activity = (SessionGraphsActivity) target;
                int defaultValue = SessionGraphsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SessionGraphsBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                ((SessionGraphsViewModel) activity.getViewModel()).reloadSession();
                break;
            }
            default: { // WooMessagesActivity
                BaseActivity activity = (WooMessagesActivity) target;
                int defaultValue = WooMessagesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((WooMessagesViewModel) activity.getViewModel()).loadMessages();
                break;
            }
        }
    }

    /**
     * Ignores kind; position is passed unchanged to the profile pager's selectPage.
     */
    @Override
    public void onItemSelected(int position) {
        // ProfileFragment
        BindingFragment fragment = (ProfileFragment) target;
        int defaultTab = ProfileFragment.defaultTab;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((ProfileBinding2) fragment.getBinding()).pager.selectPage(position);
    }

    @Override
    public void onRequestFailed(BluetoothDevice device, int status) {
        // Kind 11 reports the failure to a TransportCallback; every other kind treats target as a
        // BleTransport and drops its connection.
        if (kind == 11) {
            // Maps the failed request status to an McuMgr exception
            TransportCallback callback = (TransportCallback) target;
            LogSink log = BleTransport.LOG;
            // Status mapping: -100 gives bluetooth-disabled; -1, -4 and -7 give disconnected; -5
            // gives timeout; -2 gives not-supported. Any other value, e.g. 3, gives a plain
            // McuMgrException whose message is MiscUtils.describeStatus(3).
            switch (status) {
                case -100:
                    callback.onFailure(new McuMgrBluetoothDisabledException());
                    break;
                case -7:
                case -4:
                case -1:
                    callback.onFailure(new McuMgrDisconnectedException());
                    break;
                case -5:
                    callback.onFailure(new McuMgrTimeoutException());
                    break;
                case -2:
                    callback.onFailure(new McuMgrNotSupportedException());
                    break;
                default:
                    callback.onFailure(new McuMgrException(MiscUtils.describeStatus(status)));
                    break;
            }
        } else {
            // MTU negotiation failed: disconnect
            BleTransport transport = (BleTransport) target;
            LogSink log = BleTransport.LOG;
            transport.log(5, "Failed to negotiate MTU, disconnecting...");
            int requestFlag = i0_2.n;
            // Request order: build with h0_2.DISCONNECT, pass transport.manager to g, then call f.
            l0_2 request = new b0_2(h0_2.DISCONNECT);
            request.g(transport.manager);
            request.f();
        }
    }

    @Override
    public void accept(Object result) {
        // Kind 13 treats result as a hint for the client target; every other kind treats target as
        // a transport and result as a queued task.
        if (kind == 13) {
            // Warn when the envelope was not submitted in time
            u_2 sentryClient = (u_2) target;
            io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) result;
            // Calling getClass throws NullPointerException when target is null, so it acts as a
            // null check before any field is read.
            sentryClient.getClass();
            // Only a false result from c() logs anything, through g.L at WARNING with an empty
            // argument array.
            if (!hint.c()) {
                SentryLevel level = SentryLevel.WARNING;
                Object[] args = new Object[0];
                sentryClient.g.L(level, "Timed out waiting for envelope submission.", args);
            }
        } else {
            // Envelope enqueued
            e_2 transport = (e_2) target;
            io.sentry.q_2 task = (io.sentry.q_2) result;
            transport.getClass();
            // task.J is added to task.K before the DEBUG log line is written through transport.G's
            // logger.
            task.K.add(task.J);
            transport.G.getLogger().L(SentryLevel.DEBUG, "Envelope enqueued");
        }
    }

    /**
     * Kind is ignored too; each call gives the IScope target's m a new h_2 built with 14, never
     * the value passed in.
     */
    @Override
    public void b(h_2 value) {
        // The argument is ignored
        ((IScope) target).m(new h_2(14));
    }

    @Override
    public void c(IScope scope) {
        switch (kind) {
            case 15: {
                // Kind 15 stores scope.v() into the AtomicReference target, so whoever holds that
                // reference can read it after the callback returns.
                AtomicReference capturedScope = (AtomicReference) target;
                capturedScope.set(scope.v());
                break;
            }
            case 16: {
                io.sentry.android.core.internal.gestures.e_2 callbackFactory =
                        (io.sentry.android.core.internal.gestures.e_2) target;
                callbackFactory.getClass();
                // Hands scope.o a ScopeTask built from kind 16, the factory and this same scope.
                scope.o(new ScopeTask(16, callbackFactory, scope));
                break;
            }
            default: {
                // Kinds other than 15 and 16 land here and write scope.f() into the ObjectRef,
                // passing the value out to the code holding the ref.
                ObjectRef transaction = (ObjectRef) target;
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                Intrinsics.checkNotNullParameter(scope, "it");
                transaction.element = scope.f();
                break;
            }
        }
    }

    /**
     * The call is only null-checked and otherwise ignored, so any state kept by the target
     * listener is shared by every call made through this factory.
     */
    @Override
    public CallListener create(HttpCall call) {
        // asFactory provider: always returns the same listener
        CallListener listener = (CallListener) target;
        HeaderList emptyHeaders = HttpDefaults.EMPTY;
        Intrinsics.checkNotNullParameter(listener, "$this_asFactory");
        Intrinsics.checkNotNullParameter(call, "it");
        return listener;
    }

    @Override
    public void g(Class cls, Object value) {
        // Kind 19 ignores cls and value and records NETWORK_ERROR with adapter.F on the client
        // report recorder reached through adapter.E.I.G. Every other kind logs a type mismatch for
        // cls and value to the ILogger target.
        switch (kind) {
            case 19: { // Record a network error in the client report
                io.sentry.transport.c_2 adapter = (io.sentry.transport.c_2) target;
                adapter.E.I.G.getClientReportRecorder()
                        .m(io.sentry.clientreport.d_2.NETWORK_ERROR, adapter.F);
                break;
            }
            default:
                MiscUtils.logTypeMismatch((ILogger) target, cls, value);
                break;
        }
    }

    @Override
    public void onItemsUpdated(ArrayList granted, ArrayList denied, boolean allGranted) {
        // SelectSpotActivity: permission request result
        SelectSpotActivity activity = (SelectSpotActivity) target;
        int initialValue = SelectSpotActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only allGranted decides the branch; the granted and denied lists are never read.
        if (allGranted) {
            int apiVersion = LocationApi.VERSION;
            // With permission granted, the last location is requested from a zzbi client built on
            // the activity.
            PendingTask lastLocation = new zzbi(activity).getLastLocation();
            SelectSpotCallback listener = new SelectSpotCallback(activity, 0);
            ForwardingListener forwardingListener = new ForwardingListener(1, listener);
            // The returned PendingTask is cast to PendingTaskImpl, so any other implementation
            // throws ClassCastException here.
            PendingTaskImpl task = (PendingTaskImpl) lastLocation;
            task.getClass();
            // Only a success listener on the MAIN executor is attached, so a failed lookup reaches
            // no callback here; the SelectSpotCallback is wrapped in a ForwardingListener with 1.
            task.addSuccessListener(TaskExecutorHolder.MAIN, forwardingListener);
        } else {
            SelectSpotViewModel viewModel = (SelectSpotViewModel) activity.getViewModel();
            viewModel.getClass();
            // On denial, a permissions-denied message is posted, and then the spots state's
            // current value is written back into itself.
            SpotMessage error = new SpotMessage(
                    new TextResource(R.string.select_spot_error_permissions_denied));
            viewModel.postMessage(error);
            MutableStateFlow channel = viewModel.spotsState;
            channel.setValue(channel.getValue());
        }
    }
}
