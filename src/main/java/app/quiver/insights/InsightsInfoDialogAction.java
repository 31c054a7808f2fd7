/*
 * A no-argument function that shows an info dialog for one insights panel. The kind given at
 * construction picks the title and message string resources. invoke always delegates to
 * showInfoDialog, which passes the activity and the two resources to MessageDialogs.showInfo, and
 * then returns Unit.
 */
package app.quiver.insights;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.base.MessageDialogs;

public final class InsightsInfoDialogAction extends Lambda implements Function0 {
    /**
     * Selects the panel. 0 is board type, 1 total distance, 2 total height, 3 max height, 4 max
     * jump distance and 5 max speed over 500 m. Any other value shows the total duration texts.
     */
    public final int kind;
    public final QuiverInsightsActivity activity;

    public InsightsInfoDialogAction(QuiverInsightsActivity quiverInsightsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = quiverInsightsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch does the same thing, so kind does not change the result here. The choice of
        // dialog is made only in showInfoDialog.
        switch (this.kind) {
            case 0:
                showInfoDialog();
                return Unit.INSTANCE;
            case 1:
                showInfoDialog();
                return Unit.INSTANCE;
            case 2:
                showInfoDialog();
                return Unit.INSTANCE;
            case 3:
                showInfoDialog();
                return Unit.INSTANCE;
            case 4:
                showInfoDialog();
                return Unit.INSTANCE;
            case 5:
                showInfoDialog();
                return Unit.INSTANCE;
            default:
                showInfoDialog();
                return Unit.INSTANCE;
        }
    }

    public final void showInfoDialog() {
        switch (this.kind) {
            case 0:
                // getClass() only dereferences the activity, so a null activity fails here instead
                // of inside the dialog helper.
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.metric_board_type, R.string.quiver_insights_board_type_info);
                break;
            case 1:
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.stat_total_distance, R.string.quiver_insights_total_distance_info);
                break;
            case 2:
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.metric_total_height, R.string.quiver_insights_total_height_info);
                break;
            case 3:
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.metric_max_height, R.string.quiver_insights_max_height_info);
                break;
            case 4:
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.profile_max_jump_distance, R.string.quiver_insights_max_jump_distance_info);
                break;
            case 5:
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.profile_max_speed_500m, R.string.quiver_insights_max_speed_500m_info);
                break;
            // Kinds outside 0 to 5, for example 6 or -1, land here and show the total duration
            // title and message.
            default:
                this.activity.getClass();
                MessageDialogs.showInfo(this.activity, R.string.metric_total_duration, R.string.quiver_insights_total_duration_info);
                break;
        }
    }
}
