/*
 * Carries out the six spot sheet buttons, whose indexes 0 to 5 match the wiring in SpotDialog's
 * constructor. Each action reads the dialog's spot and riderType at click time, so it uses
 * whatever bindSpot and the type toggle last set. Most actions cast the host to MapFragment and
 * start screens from its context. Index 5 and any index above it share the default branch.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.feature.riders.RidersActivity;

import app.core.Checks;
import app.model2.LeaderboardPeriod;
import app.model2.MapRoute;
import app.model2.Spot;
import app.model2.SpotNearby;
import app.util.convert.AppUtils;
import map.MapFragment;
import map.ShowSpotCoroutine;
import scopes.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

/** Handles the clicks of the spot sheet; {@code index} selects which control this instance serves. */
public final class SpotDialogClickListener implements View.OnClickListener {
    public final int index;
    public final SpotDialog spotDialog;

    public SpotDialogClickListener(SpotDialog spotDialog, int i) {
        this.index = i;
        this.spotDialog = spotDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        final SpotDialog spotDialog = this.spotDialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                // The bound spot is cleared before dismissing, so after the close button the sheet
                // holds no spot.
                spotDialog.spot = null;
                spotDialog.dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                SpotNearby spotNearby = spotDialog.spot;
                MapRoute type = spotDialog.riderType;
                MapFragment mapFragment = (MapFragment) spotDialog.host;
                mapFragment.getClass();
                Intrinsics.checkNotNullParameter(type, "type");
                // Shows the spot on the map in a coroutine tied to the fragment; a null spot is
                // passed through unchanged.
                Checks.launch(LifecycleScopes.getLifecycleScope(mapFragment), null, null, new ShowSpotCoroutine(mapFragment, spotNearby, type, null), 3);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                SpotNearby spotNearby2 = spotDialog.spot;
                MapRoute type2 = spotDialog.riderType;
                MapFragment mapFragment2 = (MapFragment) spotDialog.host;
                mapFragment2.getClass();
                Intrinsics.checkNotNullParameter(type2, "type");
                Context context = mapFragment2.getContext();
                Spot spot = spotNearby2 != null ? spotNearby2.toSpot() : null;
                // A detached fragment has no context, so nothing is opened; this case and default
                // differ only in the filter_show_country flag.
                if (context != null) {
                    Intent intent = new Intent(context, (Class<?>) RidersActivity.class);
                    intent.putExtra("filter_spot", spot);
                    intent.putExtra("filter_type", type2);
                    intent.putExtra("filter_show_country", false);
                    context.startActivity(intent);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                SpotNearby spotNearby3 = spotDialog.spot;
                // Opens the all-time leaderboard filtered to this spot; with no bound spot, the
                // spot argument is null.
                AppUtils.openLeaderboard(((MapFragment) spotDialog.host).getContext(), null, LeaderboardPeriod.ALL_TIME, null, null, spotNearby3 != null ? spotNearby3.toSpot() : null, 26);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                SpotNearby spotNearby4 = spotDialog.spot;
                Context context2 = ((MapFragment) spotDialog.host).getContext();
                // The context is cast to FragmentContextWrapper, so any other context type throws
                // ClassCastException; a null context passes the cast.
                AppUtils.openFeedForSpot((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context2, spotNearby4 != null ? spotNearby4.toSpot() : null);
                return;
            default:
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                SpotNearby spotNearby5 = spotDialog.spot;
                MapRoute type3 = spotDialog.riderType;
                MapFragment mapFragment3 = (MapFragment) spotDialog.host;
                mapFragment3.getClass();
                Intrinsics.checkNotNullParameter(type3, "type");
                Context context3 = mapFragment3.getContext();
                Spot spot2 = spotNearby5 != null ? spotNearby5.toSpot() : null;
                if (context3 != null) {
                    Intent intent2 = new Intent(context3, (Class<?>) RidersActivity.class);
                    intent2.putExtra("filter_spot", spot2);
                    intent2.putExtra("filter_type", type3);
                    // Same as the riders button, except that the riders screen is asked to show
                    // the country filter.
                    intent2.putExtra("filter_show_country", true);
                    context3.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
