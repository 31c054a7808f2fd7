/*
 * A single click handler class serves several controls of the beacon screen. The index given at
 * construction picks what a click does: open another screen, sometimes for a result; hand off to
 * the activity; or launch a coroutine in the activity's or the view model's scope.
 */
package app.beacon2;

import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.beacon.BeaconViewModel;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity;
import com.zalbevio.woo.feature.quiver.QuiverActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;

import app.core.Checks;
import scopes.LifecycleScopes;
import androidx.lifecycle.ViewModelKt;

public final class BeaconClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always performs the same branch of onClick.
     */
    public final int index;
    public final BeaconActivity activity;

    public BeaconClickListener(BeaconActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BeaconActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // Plain start with no request code, so no result comes back to the activity.
                activity.startActivity(new Intent(activity, ConfigureSessionActivity.class));
                return;
            case 1:
                // 1004: spot selection request
                activity.startActivityForResult(new Intent(activity, SelectSpotActivity.class), 1004);
                return;
            case 2: {
                // 1013: kite selection request
                Intent intent = new Intent(activity, QuiverActivity.class);
                // Same extra and request code 1013 as the default branch of
                // BeaconNavigationAction.
                intent.putExtra("select_kite", true);
                activity.startActivityForResult(intent, 1013);
                return;
            }
            case 3:
                activity.handleBeaconAction();
                return;
            // Indices 3 and 4 behave identically.
            case 4:
                activity.handleBeaconAction();
                return;
            case 5:
                // Runs in the activity's lifecycle scope, so it is cancelled with the activity.
                // The false argument is all that separates it from index 6.
                Checks.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new BeaconActivityCoroutine(activity, false, null), 3);
                return;
            case 6:
                Checks.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new BeaconActivityCoroutine(activity, true, null), 3);
                return;
            default: {
                // Any unlisted index, negatives included, ends here. The coroutine runs in the
                // view model's scope, which outlives a recreated activity.
                BeaconViewModel model = (BeaconViewModel) activity.getViewModel();
                Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new BeaconViewModelCoroutine(model, null), 3);
                return;
            }
        }
    }
}
