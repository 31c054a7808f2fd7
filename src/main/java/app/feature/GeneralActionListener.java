/*
 * Handles clicks for several views of the spot sheet, with one class for all of them. The caseId
 * fixed at construction picks the action. 0 opens the all-time big-air height leaderboard for the
 * sheet's spot, 1 and 2 open that spot's feed, 3 and 4 show the sheet's rankings, and any other
 * value shows the windrose info dialog. The spot is read from the sheet inside onClick, so the
 * action uses whatever spot the sheet holds at click time, not at construction.
 */
package app.feature;

import android.content.Context;
import android.view.View;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.data.model.LeaderboardMetricType;

import app.model2.LeaderboardPeriod;
import app.model2.Spot;
import app.util.convert.AppUtils;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values below 0 or above 4 all fall through to the windrose
     * info dialog.
     */
    public final int caseId;
    public final SpotGeneralSheet sheet;

    public GeneralActionListener(SpotGeneralSheet spotGeneralSheet, int i) {
        this.caseId = i;
        this.sheet = spotGeneralSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SpotGeneralSheet spotGeneralSheet = this.sheet;
        switch (this.caseId) {
            case 0: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                // Throws NullPointerException if the sheet reference is null, before any
                // navigation starts.
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                AppUtils.openLeaderboard(
                        spotGeneralSheet.getContext(),
                        GameType.BIG_AIR,
                        LeaderboardPeriod.ALL_TIME,
                        LeaderboardMetricType.HEIGHT,
                        null,
                        spotGeneralSheet.getSpotData(),
                        16);
                return;
            }
            case 1:
            case 2: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                Context context = spotGeneralSheet.getContext();
                Spot spotData = spotGeneralSheet.getSpotData();
                AppUtils.openFeedForSpot((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context, spotData);
                return;
            }
            case 3:
            case 4: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                spotGeneralSheet.showRankings();
                return;
            }
            default: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                MessageDialogs.showInfo(spotGeneralSheet, R.string.sheet_spot_general_info_windrose_title, R.string.sheet_spot_general_info_windrose_description);
                return;
            }
        }
    }
}
