/*
 * A no-argument callback bound to a fragment and a card index. When invoked, it opens the info
 * dialog for that analytics card and returns Unit.
 */
package app.spot;

import com.zalbevio.woo.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.base.MessageDialogs;

public final class SpotAnalyticsInfoAction extends Lambda implements Function0 {
    /**
     * Which card's info to show. It is fixed at construction, so each card needs its own instance.
     */
    public final int index;
    public final SpotPanelAnalyticsFragment owner;

    public SpotAnalyticsInfoAction(SpotPanelAnalyticsFragment owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing. The index only matters inside showInfo.
        switch (this.index) {
            case 0:
                showInfo();
                return unit;
            case 1:
                showInfo();
                return unit;
            case 2:
                showInfo();
                return unit;
            case 3:
                showInfo();
                return unit;
            case 4:
                showInfo();
                return unit;
            case 5:
                showInfo();
                return unit;
            default:
                showInfo();
                return unit;
        }
    }

    /**
     * Shows the dialog with owner as its host. It can be called directly as well as through
     * invoke.
     */
    public final void showInfo() {
        int i = this.index;
        SpotPanelAnalyticsFragment spotPanelAnalyticsFragment = this.owner;
        // Index to title and description: 0 monthly sessions, 1 max height, 2 direction, 3 monthly
        // jump distribution, 4 kite sizes, 5 board types. Any other value, negatives included,
        // falls through to kite brands.
        switch (i) {
            case 0:
                // getClass() here only throws NullPointerException when owner is null, before
                // MessageDialogs.showInfo is reached. The same holds for every branch.
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.sheet_spot_analytics_monthly_sessions_title, R.string.sheet_spot_analytics_monthly_sessions_info_description);
                return;
            case 1:
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.metric_max_height, R.string.sheet_spot_analytics_monthly_max_height_info_description);
                return;
            case 2:
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.sheet_spot_analytics_direction_title, R.string.sheet_spot_analytics_direction_info_description);
                return;
            case 3:
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.sheet_spot_analytics_monthly_jump_distribution_title, R.string.sheet_spot_analytics_monthly_jump_distribution_info_description);
                return;
            case 4:
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.sheet_spot_analytics_kite_sizes_title, R.string.sheet_spot_analytics_kite_sizes_info_description);
                return;
            case 5:
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.metric_board_type, R.string.sheet_spot_analytics_board_types_info_description);
                return;
            default:
                spotPanelAnalyticsFragment.getClass();
                MessageDialogs.showInfo(spotPanelAnalyticsFragment, R.string.sheet_spot_analytics_kite_brands_title, R.string.sheet_spot_analytics_kite_brands_info_description);
                return;
        }
    }
}
