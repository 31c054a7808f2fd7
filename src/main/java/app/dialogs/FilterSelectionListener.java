/*
 * Turns a segmented toggle's new position into a pending filter value stored on a
 * LeaderboardFilterDialog. The index fixed at construction picks one of two mappings. Only the
 * dialog's targetType or sortOrder field is written here. Nothing reaches the view model until the
 * sheet's apply button reads those fields.
 */
package app.dialogs;

import com.zalbevio.woo.data.model.FilterTargetType;

import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup.OnPositionChangedListener;
import kotlin.jvm.internal.Intrinsics;

/** Reacts to the filter sheet toggles; index 0 is the target type toggle, any other the board kind toggle. */
public final class FilterSelectionListener implements OnPositionChangedListener {
    public final int index;
    public final LeaderboardFilterDialog filterDialog;

    public FilterSelectionListener(LeaderboardFilterDialog leaderboardFilterDialog, int i) {
        this.index = i;
        this.filterDialog = leaderboardFilterDialog;
    }

    @Override
    public final void onPositionChanged(int i) {
        int i2 = this.index;
        final LeaderboardFilterDialog leaderboardFilterDialog = this.filterDialog;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                FilterTargetType filterTargetType = FilterTargetType.COMMUNITY;
                // Position 1 selects FOLLOWING; position 0, 2 or any other value falls back to
                // COMMUNITY.
                FilterTargetType filterTargetType2 = i == 1 ? FilterTargetType.FOLLOWING : filterTargetType;
                if (leaderboardFilterDialog.targetType != filterTargetType2) {
                    leaderboardFilterDialog.targetType = filterTargetType2;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(leaderboardFilterDialog, "this$0");
                // Null stands for no board kind: position 1 gives KITE, 2 gives WING, and 0 or any
                // other position leaves it null.
                QuiverModelType leaderboardSort = null;
                if (i == 1) {
                    leaderboardSort = QuiverModelType.KITE;
                } else if (i == 2) {
                    leaderboardSort = QuiverModelType.WING;
                }
                // The field is written only when the value changes; both paths return, so a
                // repeated position has no effect.
                if (leaderboardFilterDialog.sortOrder != leaderboardSort) {
                    leaderboardFilterDialog.sortOrder = leaderboardSort;
                    return;
                }
                return;
        }
    }
}
