/*
 * Holds the views of a session summary: the jump property views, a jump navigation view, a line
 * chart, a Lottie animation and its text, a statistics view, a 3D view, a scroll view and a chart
 * frame. Each view is stored under its layout-id name and again under one or two feature names, so
 * code using any of those names reaches the same object. The binding observes nothing and writes
 * no values itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.zalbevio.woo.feature.component.InterceptableScrollView;
import com.zalbevio.woo.feature.component.JumpPropertyView;
import com.zalbevio.woo.feature.component.jumpnavigation.JumpNavigationView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView;

public abstract class SessionSummaryBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout chartFrame;
    public final JumpPropertyView jumpPropertyFive;
    public final JumpPropertyView jumpPropertyFour;
    public final JumpPropertyView jumpPropertyOne;
    public final JumpPropertyView jumpPropertyThree;
    public final JumpPropertyView jumpPropertyTwo;
    public final LottieAnimationView lottie;
    public final TextView lottieText;
    public final InterceptableScrollView scrollView;
    public final SessionStatisticsView sessionStatisticsView;
    public final ThreeDimensionalView threeDimensionalView;
    public final LineChart threeDotsDiagramView;
    public final TextView vDetectedBy;
    public final JumpNavigationView verticalJumpNavigation;

    // The views under their layout ids, and under the names the jump detail gives them.
    public final FrameLayout mapLayout;
    public final TextView visualizationUnsupported;
    public final LineChart lineChart;
    public final LineChart sydaRel;
    public final TextView emptySydaRel;
    public final LottieAnimationView chartAnimation;
    public final SessionStatisticsView statisticsView;
    public final JumpNavigationView jumpList;
    public final JumpNavigationView jumpSelector;
    public final JumpPropertyView boardAngleProperty;
    public final JumpPropertyView carveProperty;
    public final JumpPropertyView carveVelocityProperty;
    public final JumpPropertyView takeoffSpeedProperty;
    public final JumpPropertyView jumpDistanceProperty;
    public final JumpPropertyView edgeStat;
    public final JumpPropertyView popStat;
    public final JumpPropertyView popVelocityStat;
    public final JumpPropertyView takeoffSpeedStat;
    public final JumpPropertyView jumpDistanceStat;

    public SessionSummaryBinding(Object obj, View view, JumpPropertyView jumpPropertyView, JumpPropertyView jumpPropertyView2, JumpPropertyView jumpPropertyView3, LottieAnimationView lottieAnimationView, TextView textView, LineChart lineChart, JumpPropertyView jumpPropertyView4, JumpNavigationView jumpNavigationView, FrameLayout frameLayout, InterceptableScrollView interceptableScrollView, SessionStatisticsView sessionStatisticsView2, JumpPropertyView jumpPropertyView5, ThreeDimensionalView threeDimensionalView2, TextView textView2) {
        // Zero local field slots: nothing in this layout is observed.
        super(obj, view, 0);
        // Arguments follow constructor order, not property numbering: jumpPropertyView4 fills
        // jumpPropertyFour but arrives seventh, and jumpPropertyView5 arrives twelfth.
        this.jumpPropertyOne = jumpPropertyView;
        this.jumpPropertyTwo = jumpPropertyView2;
        this.jumpPropertyThree = jumpPropertyView3;
        this.lottie = lottieAnimationView;
        this.lottieText = textView;
        this.threeDotsDiagramView = lineChart;
        this.jumpPropertyFour = jumpPropertyView4;
        this.verticalJumpNavigation = jumpNavigationView;
        this.chartFrame = frameLayout;
        this.scrollView = interceptableScrollView;
        this.sessionStatisticsView = sessionStatisticsView2;
        this.jumpPropertyFive = jumpPropertyView5;
        this.threeDimensionalView = threeDimensionalView2;
        this.vDetectedBy = textView2;
        // The chart frame doubles as mapLayout, and the detected-by text as
        // visualizationUnsupported. lineChart, sydaRel and threeDotsDiagramView are one chart, and
        // emptySydaRel is lottieText.
        this.mapLayout = frameLayout;
        this.visualizationUnsupported = textView2;
        this.lineChart = lineChart;
        this.sydaRel = lineChart;
        this.emptySydaRel = textView;
        // chartAnimation is lottie, and statisticsView is sessionStatisticsView.
        this.chartAnimation = lottieAnimationView;
        this.statisticsView = sessionStatisticsView2;
        // jumpList and jumpSelector are both verticalJumpNavigation.
        this.jumpList = jumpNavigationView;
        this.jumpSelector = jumpNavigationView;
        // Each property view carries three names. One is also boardAngleProperty and edgeStat; Two
        // is carveProperty and popStat; Three is carveVelocityProperty and popVelocityStat; Five
        // is takeoffSpeedProperty and takeoffSpeedStat; Four is jumpDistanceProperty and
        // jumpDistanceStat.
        this.boardAngleProperty = jumpPropertyView;
        this.carveProperty = jumpPropertyView2;
        this.carveVelocityProperty = jumpPropertyView3;
        this.takeoffSpeedProperty = jumpPropertyView5;
        this.jumpDistanceProperty = jumpPropertyView4;
        this.edgeStat = jumpPropertyView;
        this.popStat = jumpPropertyView2;
        this.popVelocityStat = jumpPropertyView3;
        this.takeoffSpeedStat = jumpPropertyView5;
        this.jumpDistanceStat = jumpPropertyView4;
    }
}
