/*
 * Abstract binding that holds the view references of a session detail screen. These include a bar
 * chart, cards, statistics, trick and achievement views, a toolbar, action buttons, and several
 * included section bindings, plus the SessionDetailViewModel a subclass binds from. The
 * constructor only stores the references it is given. Five extra fields alias views already held
 * under other names, so code using either name reaches the same instance.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.BestTrickView;
import com.zalbevio.woo.feature.component.StatisticsBigView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.achievement.AchievementsView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.feature.component.share.ShareSessionView;
import com.zalbevio.woo.feature.component.tricktionary.TricktionaryView;
import com.zalbevio.woo.feature.component.tricktopfive.TopFiveTrickView;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel;

public abstract class SessionDetailBinding2 extends ViewDataBinding {
  public final AchievementsView achievementsView;

  /**
   * A nested binding for an included layout, with its own views and its own rebind state.
   */
  public final ItemSectionBinding2 cardSectionA;

  public final BestTrickView bestTrickView;

  public final BarChart barChart;

  public final CardView cardView;

  public final ItemSectionBinding2 cardSectionB;

  public final SessionStatisticsPartView sessionStatisticsView;

  public final LinearLayout statsLayout;

  public final LinearLayout detailsLayout;

  public final CardView summaryCard;

  public final ItemSectionBinding2 cardSectionC;

  public final TextView durationText;

  public final LinearLayout trendLayout;

  public final TextView distanceText;

  public final MaterialButton exportButton;

  public final CardView pathCard;

  public final TextView altitudeText;

  public final ItemSectionBinding2 cardSectionD;

  public final LinearLayout chartLayout;

  public final MaterialButton editButton;

  public final FrameLayout overlayFrame;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final MaterialButton deleteButton;

  public final CardView cardSectionG;

  public final FrameLayout emptyFrame;

  public final ItemSectionBinding2 cardSectionE;

  /**
   * A SessionCardBinding rather than an ItemSectionBinding2, so it exposes a different set of
   * views.
   */
  public final SessionCardBinding periodSection;

  public final ShareSessionView shareSessionView;

  public final CardView shareCard;

  public final ItemSectionBinding2 cardSectionF;

  public final StatisticsBigView statisticsBigView;

  public final ToolbarView toolbarView;

  /**
   * Another ItemSectionBinding2, of the same kind as the lettered sections.
   */
  public final ItemSectionBinding2 noteSection;

  public final TopFiveTrickView topFiveTrickView;

  public final ItemSectionBinding2 cardSectionH;

  public final TricktionaryView tricktionaryView;

  /**
   * There is no setter in this class, so assigning this field marks nothing dirty. Binding from
   * the model is left to the subclass.
   */
  public SessionDetailViewModel viewModel;

  // The banners' pro buttons under their layout names.
  public final MaterialButton graphsButton;

  /**
   * The same instance as editButton, assigned in the constructor.
   */
  public final MaterialButton jumpAnalyticsButton;

  /**
   * The same instance as deleteButton, assigned in the constructor.
   */
  public final MaterialButton jumpMapButton;

  // The banners other screens read, under the names the session detail helpers give them.
  public final LinearLayout jumpMapBanner;

  /**
   * The same instance as trendLayout, assigned in the constructor.
   */
  public final LinearLayout gpsGraphsLayout;

  public SessionDetailBinding2(Object bindingComponent, View view,
      AchievementsView achievementsView, ItemSectionBinding2 cardSectionA, BestTrickView bestTrickView,
      BarChart barChart, CardView cardView, ItemSectionBinding2 cardSectionB,
      SessionStatisticsPartView sessionStatisticsView, LinearLayout statsLayout,
      LinearLayout detailsLayout, CardView summaryCard, ItemSectionBinding2 cardSectionC, TextView durationText,
      LinearLayout trendLayout, TextView distanceText, MaterialButton exportButton, CardView pathCard,
      TextView altitudeText, ItemSectionBinding2 cardSectionD, LinearLayout chartLayout,
      MaterialButton editButton, FrameLayout overlayFrame, LinearLayout footerLayout, LinearLayout headerLayout,
      MaterialButton deleteButton, CardView cardSectionG, FrameLayout emptyFrame,
      ItemSectionBinding2 cardSectionE, SessionCardBinding periodSection,
      ShareSessionView shareSessionView, CardView shareCard, ItemSectionBinding2 cardSectionF,
      StatisticsBigView statisticsBigView, ToolbarView toolbarView, ItemSectionBinding2 noteSection,
      TopFiveTrickView topFiveTrickView, ItemSectionBinding2 cardSectionH,
      TricktionaryView tricktionaryView) {
    // 11 local field slots are reserved for values a subclass observes.
    super(bindingComponent, view, 11);
    this.achievementsView = achievementsView;
    this.cardSectionA = cardSectionA;
    this.bestTrickView = bestTrickView;
    this.barChart = barChart;
    this.cardView = cardView;
    this.cardSectionB = cardSectionB;
    this.sessionStatisticsView = sessionStatisticsView;
    this.statsLayout = statsLayout;
    this.detailsLayout = detailsLayout;
    this.summaryCard = summaryCard;
    this.cardSectionC = cardSectionC;
    this.durationText = durationText;
    this.trendLayout = trendLayout;
    this.distanceText = distanceText;
    this.exportButton = exportButton;
    // graphsButton is the exportButton object itself. Listeners, visibility or styling set through
    // either name apply to that one button.
    this.graphsButton = exportButton;
    this.pathCard = pathCard;
    this.altitudeText = altitudeText;
    this.cardSectionD = cardSectionD;
    this.chartLayout = chartLayout;
    this.editButton = editButton;
    // jumpAnalyticsButton shares the editButton instance, so both names must be treated as one
    // view.
    this.jumpAnalyticsButton = editButton;
    this.overlayFrame = overlayFrame;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.deleteButton = deleteButton;
    // jumpMapButton shares the deleteButton instance.
    this.jumpMapButton = deleteButton;
    this.cardSectionG = cardSectionG;
    this.emptyFrame = emptyFrame;
    this.cardSectionE = cardSectionE;
    this.periodSection = periodSection;
    this.shareSessionView = shareSessionView;
    this.shareCard = shareCard;
    this.cardSectionF = cardSectionF;
    this.statisticsBigView = statisticsBigView;
    this.toolbarView = toolbarView;
    this.noteSection = noteSection;
    this.topFiveTrickView = topFiveTrickView;
    this.cardSectionH = cardSectionH;
    this.tricktionaryView = tricktionaryView;
    // jumpMapBanner is headerLayout, so hiding the banner also hides the header.
    this.jumpMapBanner = headerLayout;
    // gpsGraphsLayout is trendLayout. Because both fields are final, each alias has to be assigned
    // here along with its counterpart.
    this.gpsGraphsLayout = trendLayout;
  }
}
