/*
 * A no-argument callback whose fixed index picks a navigation from the beacon screen. Index 0
 * opens the info page for the beacon game type. Index 1 asks for a spot only when none is chosen.
 * Any other index opens the kite picker for a result. invoke runs the same action for every index
 * and returns Unit.
 */
package app.beacon2;

import android.content.Intent;

import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.beacon.BeaconViewModel;
import com.zalbevio.woo.feature.info.InfoActivity;
import com.zalbevio.woo.feature.quiver.QuiverActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;

import infopages.GameType2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BeaconNavigationAction extends Lambda implements Function0 {
    public final int index;
    public final BeaconActivity activity;

    public BeaconNavigationAction(BeaconActivity beaconActivity, int index) {
        super(0);
        this.index = index;
        this.activity = beaconActivity;
    }

    public final void invokeAction() {
        int index = this.index;
        BeaconActivity beaconActivity = this.activity;
        switch (index) {
            case 0: {
                GameType2 type = GameType2.BEACON;
                Intent intent = new Intent(beaconActivity, InfoActivity.class);
                // The cast selects the Parcelable overload of putExtra, so the receiving screen
                // has to read info_screen as a Parcelable.
                intent.putExtra("info_screen", (android.os.Parcelable) type);
                beaconActivity.startActivity(intent);
                return;
            }
            case 1:
                // Ask for a spot only when none is selected yet
                if (((BeaconViewModel) beaconActivity.getViewModel()).selectedSpot.getValue() == null) {
                    // Request code 1004 matches the spot branch of BeaconClickListener, so the
                    // result is handled the same way.
                    beaconActivity.startActivityForResult(new Intent(beaconActivity, SelectSpotActivity.class), 1004);
                }
                return;
            // Every index other than 0 and 1 lands here. For example, index 2 opens QuiverActivity
            // with code 1013.
            default: {
                Intent intent = new Intent(beaconActivity, QuiverActivity.class);
                intent.putExtra("select_kite", true);
                beaconActivity.startActivityForResult(intent, 1013);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // All branches are identical; each one simply delegates to invokeAction.
        switch (this.index) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }
}
