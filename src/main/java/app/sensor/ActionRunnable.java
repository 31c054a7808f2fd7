/*
 * Packs three UI actions into one Function0, chosen by the kind given to the constructor. It holds
 * its fragment only through a WeakReference, so a pending action does not stop that fragment from
 * being garbage collected. Kind 0 disconnects the device and opens the connect activity for a
 * result. Kind 1 opens a terms page in a Custom Tab. Any other kind rebuilds and shows the loading
 * sheet on the saved-session list, then launches a coroutine to check session state.
 */
package app.sensor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooActivity;
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;

import app.binding.ConnectBindingBase;
import app.detail.session.DetailSessionFragment;
import app.quavolix.CheckGarminSessionState;
import app.quavolix.SaveSessionListFragment;

import dialog.LoadingDialog;

import views.ViewUtils;

import java.lang.ref.WeakReference;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActionRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WeakReference reference;

    /**
     * The caller must pair kind with a reference to the matching fragment type: runAction casts
     * the referent by kind, so a mismatch throws ClassCastException.
     */
    public ActionRunnable(int i, WeakReference weakReference) {
        super(0);
        this.kind = i;
        this.reference = weakReference;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int i = this.kind;
        WeakReference r1 = this.reference;
        switch (i) {
            case 0:
                // A null referent means the fragment was already collected, and the action is
                // dropped without effect; the other branches do the same.
                SensorFragment sensorFragment = (SensorFragment) r1.get();
                if (sensorFragment != null) {
                    int i3 = SensorFragment.DEFAULT_STATE;
                    ((WooViewModel) sensorFragment.getViewModel()).disconnectDevice();
                    FragmentActivity activity = sensorFragment.getActivity();
                    // Disconnects first, then starts the connect screen; its result returns to
                    // this fragment under request code 1005.
                    sensorFragment.startActivityForResult(new Intent(activity, ConnectWooActivity.class), 1005);
                    return;
                }
                return;
            case 1:
                DetailSessionFragment detailSessionFragment = (DetailSessionFragment) r1.get();
                if (detailSessionFragment != null) {
                    // getContext() is null once the fragment is detached, and then no tab is
                    // opened.
                    Context context = detailSessionFragment.getContext();
                    if (context != null) {
                        // Colors the tab's toolbar with the background_card resource before
                        // launching.
                        CustomTabsIntent.Builder tabsBuilder = new CustomTabsIntent.Builder();
                        tabsBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.background_card));
                        tabsBuilder.build().launchUrl(context, Uri.parse("https://vendor.example/terms-conditions/"));
                        return;
                    }
                    return;
                }
                return;
            default:
                SaveSessionListFragment saveSessionListFragment = (SaveSessionListFragment) r1.get();
                if (saveSessionListFragment != null) {
                    // Any sheet left from an earlier run is dismissed before its reference is
                    // replaced, so the old sheet is not left showing behind the new one.
                    LoadingDialog loadingDialog = saveSessionListFragment.loadingDialog;
                    if (loadingDialog != null) {
                        ((BottomSheetDialog) loadingDialog.sheet).dismiss();
                    }
                    // requireContext() throws IllegalStateException if the fragment is not
                    // attached.
                    Context contextRequireContext = saveSessionListFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    LayoutInflater layoutFromBuilder = saveSessionListFragment.getLayoutInflater();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutFromBuilder, "getLayoutInflater(...)");
                    saveSessionListFragment.loadingDialog = new LoadingDialog(contextRequireContext, layoutFromBuilder, saveSessionListFragment);
                    // A null status selects the loading branch; a Boolean is stored in the sheet,
                    // and the progress bar becomes its anchor.
                    Boolean bool = (Boolean) ((ListSessionsViewModel) saveSessionListFragment.getViewModel()).garminStatus.getValue();
                    if (bool == null) {
                        LoadingDialog loadingDialog2 = saveSessionListFragment.loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.setLoading(true);
                        }
                    } else {
                        LoadingDialog loadingDialog3 = saveSessionListFragment.loadingDialog;
                        if (loadingDialog3 != null) {
                            loadingDialog3.status = bool;
                            ProgressBar progressBar = ((ConnectBindingBase) loadingDialog3.binding).connectLoader;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "connectLoader");
                            loadingDialog3.setAnchor(ViewUtils.fromView(progressBar));
                        }
                    }
                    LoadingDialog loadingDialog4 = saveSessionListFragment.loadingDialog;
                    if (loadingDialog4 != null) {
                        ((BottomSheetDialog) loadingDialog4.sheet).show();
                    }
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed; it receives the same status value, which
                    // may be null.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(saveSessionListFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckGarminSessionState(saveSessionListFragment, bool, null));
                    return;
                }
                return;
        }
    }
}
