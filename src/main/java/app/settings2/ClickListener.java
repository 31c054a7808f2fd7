/*
 * Bundles zero-argument actions whose behavior is fixed by kind and two captured objects. invoke
 * sends kind 0 to building a DataStore file path and kinds 2–9 to message(), which formats a log
 * string. Kind 1 and kinds 10 and up go to dispatch(), which performs a UI or coroutine side
 * effect and returns Unit. Both helpers cast the captured objects to the types their branch needs,
 * so whoever creates an instance must pair each kind with matching objects or a ClassCastException
 * follows. message() and dispatch() only make sense for the kinds invoke sends them.
 */
package app.settings2;

import achievement.ui.MultiTypeAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;
import androidx.lifecycle.Observer;
import api.ApiResponse;
import app.core.Checks;
import app.quavolix.DraftSessionJob;
import app.quavolix.HideGarminSessionJob;
import app.quavolix.SaveSessionListFragment;
import app.hashtags.mine.MineHashtagsFilter;
import app.sydarel.JumpsDetailFragment;
import app.jumps2.JumpDeleter;
import app.jumps2.JumpDistanceDeleter;
import app.jumps3.JumpsFragment;
import app.list.KitePropertyListener;
import app.model2.AirListItem;
import app.model2.Graph;
import app.model2.Hashtag;
import app.model2.ListRowItem;
import app.model2.Spot;
import app.model2.Tagging;
import app.model2.User;
import app.model2.WooMessage;
import app.region.RegionSource;
import app.state.SuccessState;
import awsprofile.Logs;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsActivity;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsViewModel;
import com.zalbevio.woo.feature.main.MainActivity;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity;
import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel;
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel;
import com.zalbevio.woo.feature.web.garminconnect.GarminConnectActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.GlobalScope;
import credentials.CredentialSource;
import dispatchers.DispatcherHolder;
import events.EventEmitter;
import events.EventPayload;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import http.ProxyUrl;
import identity.IdentityProvider;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.MainCoroutineDispatcher;
import profiles.CredentialsHolder;
import profiles.LegacyCredentials;
import profiles.NamedSource;
import profiles.ProcessCredentials;
import profiles.SessionCredentials;
import profiles.StaticCredentials;
import profiles.WebIdentityCredentials;
import properties.PropertyScope;
import properties.PropertyValue;
import sdkcore.ScopeNames;
import selectspot.ui.SpotAdapter;
import selectspot.ui.SpotSelectionListener;
import app.model2.Session;
import textutil.MessageText;
import timber.log.Timber;
import permissions.PermissionManager;
import permissions.PermissionType;
import app.repository.UserRepository;
import androidx.lifecycle.ViewModelKt;
import app.model.DraftSession;
import app.dialogs.SheetController;

// One class for many small no-argument lambdas; kind selects the body and t2/t3 hold the captured values.
public final class ClickListener extends Lambda implements Function0 {
    /**
     * A kind without a case of its own falls to the default branch of whichever switch runs.
     */
    public final int kind;
    /**
     * message and dispatch read t2 as first and t3 as second. A null passes any cast and fails
     * only where it is dereferenced.
     */
    public final Object t2;
    public final Object t3;

    public ClickListener(int kind, Object t2, Object t3) {
        super(0);
        this.kind = kind;
        this.t2 = t2;
        this.t3 = t3;
    }

    public final String message() {
        int kind = this.kind;
        Object second = t3;
        Object first = t2;
        switch (kind) {
            case 2:
                {
                    // The credential source comes from t3, and each known source type maps to a
                    // fixed label, so a NamedSource called dev gives "Resolving credentials from
                    // named source dev". A null source or an unknown type matches no instanceof
                    // and throws NoWhenBranchMatchedException.
                    StringBuilder builder = new StringBuilder("Resolving credentials from ");
                    CredentialSource source = ((CredentialsHolder) second).source;
                    String s;
                    if (source instanceof NamedSource) {
                        s = "named source " + ((NamedSource) source).name;
                    } else if (source instanceof StaticCredentials) {
                        s = "static credentials";
                    } else if (source instanceof WebIdentityCredentials) {
                        s = "web identity token";
                    } else if (source instanceof SessionCredentials) {
                        s = "single sign-on (session)";
                    } else if (source instanceof LegacyCredentials) {
                        s = "single sign-on (legacy)";
                    } else {
                        if (!(source instanceof ProcessCredentials)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s = "process";
                    }
                    return builder.append(s).toString();
                }
            case 3:
                {
                    // t3 must be a ObjectRef whose element is a PropertyScope. The text holds
                    // the scope's description and its name in single quotes, and
                    // MessageText.finish receives that text with the property name from t2.
                    StringBuilder builder = new StringBuilder("Ignoring property under invalid ");
                    ObjectRef holder = (ObjectRef) second;
                    return MessageText.finish(Logs.appendWithSuffix(builder.append(ScopeNames.describe((PropertyScope) holder.element)).append(" '"),
                            ((PropertyScope) holder.element).name, '\''),
                            ((PropertyValue) first).name);
                }
            case 4:
                // String concatenation prints null references as "null", so a missing region or
                // source still gives a message; the text ends with a space.
                return "resolved region (" + (String) first + ") from " + (RegionSource) second + " ";
            case 5:
                // getMessage() may return null, and the text then ends in ": null".
                return "unable to load region from " + (RegionSource) first + ": " + ((Exception) second).getMessage();
            case 6:
                return "starting connection: addr=" + (InetSocketAddress) first + "; proxy=" + (Proxy) second;
            case 7:
                return "dns resolved: domain=" + (String) first + "; records=" + (List) second;
            case 8:
                return "proxy select end: url=" + (ProxyUrl) first + "; proxies=" + (List) second;
            // Reached from invoke by kind 9: t2 is the IdentityProvider and t3 the failure.
            default:
                return "unable to resolve identity from " + (IdentityProvider) first + ": " + ((Exception) second).getMessage();
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The application context's files directory is used, so the result is the same
                    // whichever context was captured. With DataStoreHolder's fixed name the file
                    // is <filesDir>/datastore/settings.preferences_pb.
                    Context context = (Context) t2;
                    String name = ((DataStoreHolder) t3).name;
                    String fileName = name.concat(".preferences_pb");
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
            case 1:
                // Kind 1 and every kind from 10 up run dispatch and return Unit.
                dispatch();
                return unit;
            case 2:
                // Kinds 2–9 return the message text as a String.
                return message();
            case 3:
                return message();
            case 4:
                return message();
            case 5:
                return message();
            case 6:
                return message();
            case 7:
                return message();
            case 8:
                return message();
            case 9:
                return message();
            case 10:
                dispatch();
                return unit;
            case 11:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 15:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 19:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 23:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 27:
                dispatch();
                return unit;
            case 28:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        int kind = this.kind;
        Object second = t3;
        Object first = t2;
        switch (kind) {
            case 1:
                // Launches a new p_2, built from the captured LiveData and Observer, on GlobalScope with
                // the main dispatcher's immediate context.
                Checks.launch(GlobalScope.INSTANCE, ((MainCoroutineDispatcher) DispatcherHolder.main).getImmediate(), null,
                        new p_2((LiveData) first, (Observer) second, null), 2);
                return;
            // Emits the payload's name; kind 11 emits the captured string as it is.
            case 10:
                ((EventEmitter) first).emit(((EventPayload) second).name);
                return;
            case 11:
                ((EventEmitter) first).emit((String) second);
                return;
            case 12:
                {
                    // The response body may be null, and only a non-null User is written to the
                    // repository's userStore.
                    User user = (User) ((ApiResponse) first).body;
                    if (user != null) {
                        ((UserRepository) second).userStore.update(user);
                    }
                    return;
                }
            case 13:
                {
                    MineHashtagsViewModel model = (MineHashtagsViewModel) ((MineHashtagsActivity) first).getViewModel();
                    Hashtag hashtag = (Hashtag) second;
                    // The loading flag is set before MineHashtagsFilter is launched with the model
                    // and hashtag, so it is already true when the job starts.
                    model.setLoading(true);
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new MineHashtagsFilter(model, hashtag, null), 3);
                    return;
                }
            case 14:
                {
                    MainActivity activity = (MainActivity) first;
                    // The pending-message flag is cleared before the message is shown.
                    activity.hasPendingMessage = false;
                    activity.showMessage((WooMessage) second);
                    return;
                }
            case 15:
                {
                    // Only t3 is used: the view gets the grey logo drawable, scaled down to fit
                    // inside its bounds if needed.
                    ExtendedImageView imageView = (ExtendedImageView) second;
                    imageView.setImageResource(R.drawable.ic_logo_grey);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    return;
                }
            case 16:
                {
                    // The adapter's listener must be the SelectKitePropertyActivity itself, or the
                    // cast fails. The activity finishes with result code 10001 and an empty
                    // Intent.
                    KitePropertyListener listener = (KitePropertyListener) ((MultiTypeAdapter) first).listener;
                    Activity activity = (SelectKitePropertyActivity) listener;
                    activity.setResult(10001, new Intent());
                    activity.finish();
                    return;
                }
            case 17:
                {
                    // permissionManager is read through getValue on each call and then asked to
                    // request the captured PermissionType.
                    RideActivity activity = (RideActivity) first;
                    ((PermissionManager) activity.permissionManager.getValue()).request((PermissionType) second);
                    return;
                }
            // Passes the success data to the model's session through k.
            case 18:
                ((DetailSessionViewModel) first).session.setValue(((SuccessState) second).data);
                return;
            case 19:
                {
                    SaveSessionListFragment fragment = (SaveSessionListFragment) first;
                    // The dialog is optional, so dismiss() is called only when the fragment holds one.
                    // DraftSessionJob is then launched with the list model and the captured e_2.
                    SheetController dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ListSessionsViewModel model = (ListSessionsViewModel) fragment.getViewModel();
                    DraftSession draft = (DraftSession) second;
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new DraftSessionJob(model, draft, null), 3);
                    return;
                }
            case 20:
                {
                    SaveSessionListFragment fragment = (SaveSessionListFragment) first;
                    // Same flow as kind 19, but it launches HideGarminSessionJob for the captured
                    // Session.
                    SheetController dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ListSessionsViewModel model = (ListSessionsViewModel) fragment.getViewModel();
                    Session session = (Session) second;
                    Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new HideGarminSessionJob(model, session, null), 3);
                    return;
                }
            case 21:
                {
                    // The listener must be the SelectSpotActivity. The chosen Spot goes back under
                    // "result_spot" with result code 1004 before the activity finishes.
                    SpotSelectionListener listener = ((SpotAdapter) first).listener;
                    Spot spot = (Spot) second;
                    Activity activity = (SelectSpotActivity) listener;
                    Intent intent = new Intent();
                    intent.putExtra("result_spot", spot);
                    activity.setResult(1004, intent);
                    activity.finish();
                    return;
                }
            // Passes the chosen Graph to selectedGraph through k.
            case 22:
                ((SessionGraphsViewModel) first).selectedGraph.setValue((Graph) second);
                return;
            case 23:
                {
                    JumpsDetailFragment fragment = (JumpsDetailFragment) first;
                    // setDeleteLoading(true) runs on the dialog, if any, before the checks, so it happens even
                    // when the delete is skipped.
                    SheetController dialog = fragment.getChildFragment();
                    if (dialog != null) {
                        dialog.setDeleteLoading(true);
                    }
                    JumpsViewModel model = (JumpsViewModel) fragment.viewModel.getValue();
                    Integer jumpIndex = (Integer) second;
                    String sessionId = (String) model.sessionId.getValue();
                    // Both the session id read from the model and the jump index from t3 must be
                    // present. Otherwise the attempt is only logged and nothing is deleted.
                    if (sessionId != null && jumpIndex != null) {
                        Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new JumpDistanceDeleter(model, sessionId, jumpIndex, null), 3);
                    } else {
                        Timber.Forest.d("Attempt to delete jump distance without session or jump index, ignoring");
                    }
                    return;
                }
            case 24:
                {
                    JumpsFragment fragment = (JumpsFragment) first;
                    SheetController dialog = fragment.dialog;
                    if (dialog != null) {
                        SheetController.setLoading(dialog, false, true, 1);
                    }
                    JumpsViewModel model = (JumpsViewModel) fragment.getViewModel();
                    AirListItem jump = (AirListItem) second;
                    String sessionId = (String) model.sessionId.getValue();
                    // The session id is checked before the jump, so when both are missing only the
                    // session message is logged.
                    if (sessionId == null) {
                        Timber.Forest.d("Attempt to delete jump without session id, ignoring!");
                    } else if (jump == null) {
                        Timber.Forest.d("Attempt to delete empty jump, ignoring!");
                    } else {
                        Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new JumpDeleter(model, sessionId, jump, null), 3);
                    }
                    return;
                }
            // dump runs to completion before the waiting continuation is resumed with TRUE; if
            // dump throws, resumeWith is never reached.
            case 25:
                ((DumpMemoryViewModel) first).memoryDumper.dump();
                ((Continuation) second).resumeWith(Boolean.TRUE);
                return;
            case 26:
                {
                    Intent intent = (Intent) first;
                    // Reports failure: the captured Intent gets result_success set to false and is
                    // returned with code 1052 before the activity finishes.
                    intent.putExtra("result_success", false);
                    Activity activity = (GarminConnectActivity) second;
                    activity.setResult(1052, intent);
                    activity.finish();
                    return;
                }
            // Kinds 27, 28 and the default pass one value to the captured Function1: a Tagging's
            // payload, a Hashtag or a ListRowItem.
            case 27:
                ((Function1) first).invoke(((Tagging) second).payload());
                return;
            case 28:
                ((Function1) first).invoke((Hashtag) second);
                return;
            default:
                ((Function1) first).invoke((ListRowItem) second);
                return;
        }
    }
}
