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

    public SessionSummaryBinding(Object obj, View view, JumpPropertyView jumpPropertyView, JumpPropertyView jumpPropertyView2, JumpPropertyView jumpPropertyView3, LottieAnimationView lottieAnimationView, TextView textView, LineChart lineChart, JumpPropertyView jumpPropertyView4, JumpNavigationView jumpNavigationView, FrameLayout frameLayout, InterceptableScrollView interceptableScrollView, SessionStatisticsView sessionStatisticsView2, JumpPropertyView jumpPropertyView5, ThreeDimensionalView threeDimensionalView2, TextView textView2) {
        super(obj, view, 0);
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
    }
}
