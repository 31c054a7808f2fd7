/*
 * Holds the views of the profile statistics tab for the fragment that fills them. Four cards, big
 * air, freeride, freestyle and overall, each follow one pattern: a CardView, a section header
 * binding and a StatisticsBigView. The best trick, breakdown and tricktionary parts each pair a
 * section header with their own view. An empty layout with a description text sits alongside them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.zalbevio.woo.feature.component.BestTrickView;
import com.zalbevio.woo.feature.component.StatisticsBigView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.feature.component.tricktionary.TricktionaryView;
import com.zalbevio.woo.feature.component.tricktopfive.TopFiveTrickView;

/** The profile's statistics tab (fragment_profile_stats): a card per game type, the best trick, the tricktionary and the progression. */
public abstract class ProfileStatsBindingBase extends ViewDataBinding {

    /**
     * Section headers are included item_section bindings typed as ItemSectionBinding3, so their
     * title, value and icons are reached through the nested binding, not as views of this layout.
     */
    public final ItemSectionBinding3 bestTrickSection;
    public final BestTrickView bestTrickView;
    public final BarChart breakdownChart;
    public final CardView breakdownLayout;
    public final ItemSectionBinding3 breakdownSection;
    public final SessionStatisticsPartView breakdownStatisticView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Nothing here toggles the empty layout or the cards, so the fragment decides which of them
     * are visible.
     */
    public final TextView emptyDescription;
    public final LinearLayout emptyLayout;
    /**
     * Each game type uses the names statsXLayout, statsXSection and statsXView, so adding a type
     * takes all three fields plus their constructor parameters and assignments.
     */
    public final CardView statsBigAirLayout;
    public final ItemSectionBinding3 statsBigAirSection;
    public final StatisticsBigView statsBigAirView;
    public final CardView statsFreerideLayout;
    public final ItemSectionBinding3 statsFreerideSection;
    public final StatisticsBigView statsFreerideView;
    public final CardView statsFreestyleLayout;
    public final ItemSectionBinding3 statsFreestyleSection;
    public final StatisticsBigView statsFreestyleView;
    public final CardView statsOverallLayout;
    public final ItemSectionBinding3 statsOverallSection;
    public final StatisticsBigView statsOverallView;
    public final TopFiveTrickView topFiveTrickView;
    public final ItemSectionBinding3 tricktionarySection;
    public final TricktionaryView tricktionaryView;

    /**
     * The parameters follow the same alphabetical order as the fields, so swapping two arguments
     * of the same type would still compile and bind the views to the wrong fields.
     */
    public ProfileStatsBindingBase(Object bindingComponent, View root, ItemSectionBinding3 bestTrickSection, BestTrickView bestTrickView,
            BarChart breakdownChart, CardView breakdownLayout, ItemSectionBinding3 breakdownSection, SessionStatisticsPartView breakdownStatisticView,
            CoordinatorLayout coordinatorLayout, TextView emptyDescription, LinearLayout emptyLayout,
            CardView statsBigAirLayout, ItemSectionBinding3 statsBigAirSection, StatisticsBigView statsBigAirView,
            CardView statsFreerideLayout, ItemSectionBinding3 statsFreerideSection, StatisticsBigView statsFreerideView,
            CardView statsFreestyleLayout, ItemSectionBinding3 statsFreestyleSection, StatisticsBigView statsFreestyleView,
            CardView statsOverallLayout, ItemSectionBinding3 statsOverallSection, StatisticsBigView statsOverallView,
            TopFiveTrickView topFiveTrickView, ItemSectionBinding3 tricktionarySection, TricktionaryView tricktionaryView) {
        // Seven is the number of observed-field slots given to ViewDataBinding, where the plainer
        // bindings here pass zero; it equals the number of section header bindings.
        super(bindingComponent, root, 7);
        this.bestTrickSection = bestTrickSection;
        this.bestTrickView = bestTrickView;
        this.breakdownChart = breakdownChart;
        this.breakdownLayout = breakdownLayout;
        this.breakdownSection = breakdownSection;
        this.breakdownStatisticView = breakdownStatisticView;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyDescription = emptyDescription;
        this.emptyLayout = emptyLayout;
        this.statsBigAirLayout = statsBigAirLayout;
        this.statsBigAirSection = statsBigAirSection;
        this.statsBigAirView = statsBigAirView;
        this.statsFreerideLayout = statsFreerideLayout;
        this.statsFreerideSection = statsFreerideSection;
        this.statsFreerideView = statsFreerideView;
        this.statsFreestyleLayout = statsFreestyleLayout;
        this.statsFreestyleSection = statsFreestyleSection;
        this.statsFreestyleView = statsFreestyleView;
        this.statsOverallLayout = statsOverallLayout;
        this.statsOverallSection = statsOverallSection;
        this.statsOverallView = statsOverallView;
        this.topFiveTrickView = topFiveTrickView;
        this.tricktionarySection = tricktionarySection;
        this.tricktionaryView = tricktionaryView;
    }
}
