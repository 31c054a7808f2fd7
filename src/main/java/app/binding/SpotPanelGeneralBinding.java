/*
 * Abstract data-binding holder for a spot panel layout that exposes 25 views, among them three
 * ChartHeaderView, four UserThroneView and three StatisticChipView references, a radar chart, a
 * gallery preview and a progress bar. Its constructor stores each view it is given in a final
 * public field and passes zero observed local fields to ViewDataBinding; it declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.StatisticChipView;
import com.zalbevio.woo.feature.component.charts.ChartHeaderView;
import com.zalbevio.woo.feature.map.spotpanel.general.GalleryPreviewView;
import com.zalbevio.woo.feature.map.spotpanel.general.UserThroneView;

public abstract class SpotPanelGeneralBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ChartHeaderView headerChart;
    @NonNull
    public final GalleryPreviewView galleryPreview;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final StatisticChipView statsChipA;
    @NonNull
    public final StatisticChipView statsChipB;
    @NonNull
    public final ProgressBar loadingBar;
    /**
     * valueText1 to valueText5 are five distinct TextView fields filled from five separate
     * constructor arguments, in order.
     */
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    @NonNull
    public final TextView valueText5;
    @NonNull
    public final ChartHeaderView headerChart2;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StatisticChipView statsChipC;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The four UserThroneView fields are not declared together: headerChart3 sits between
     * throneView1 and throneView2, and the constructor's parameters follow the same order.
     */
    @NonNull
    public final UserThroneView throneView1;
    @NonNull
    public final ChartHeaderView headerChart3;
    @NonNull
    public final UserThroneView throneView2;
    @NonNull
    public final UserThroneView throneView3;
    @NonNull
    public final UserThroneView throneView4;
    @NonNull
    public final RadarChart radarChart;
    @NonNull
    public final ImageView imageView;

    /**
     * Arguments are positional and many share a type (six TextView, three ChartHeaderView, three
     * StatisticChipView, four UserThroneView), so a caller that swaps two of the same type still
     * compiles but fills the wrong fields; keep each caller's order in step with this list.
     */
    public SpotPanelGeneralBinding(@Nullable Object bindingComponent, @NonNull View root, FrameLayout emptyContainer,
                                      TextView titleText,
                                      ChartHeaderView headerChart,
                                      GalleryPreviewView galleryPreview,
                                      MaterialButton actionButton,
                                      StatisticChipView statsChipA,
                                      StatisticChipView statsChipB,
                                      ProgressBar loadingBar, TextView valueText1,
                                      TextView valueText2, TextView valueText3,
                                      TextView valueText4, TextView valueText5,
                                      ChartHeaderView headerChart2,
                                      NestedScrollView scrollView,
                                      StatisticChipView statsChipC,
                                      LinearLayout contentLayout,
                                      ConstraintLayout rootLayout,
                                      UserThroneView throneView1,
                                      ChartHeaderView headerChart3,
                                      UserThroneView throneView2,
                                      UserThroneView throneView3,
                                      UserThroneView throneView4,
                                      RadarChart radarChart,
                                      ImageView imageView) {
        // The 0 is the local field count: this class observes nothing itself.
        super(bindingComponent, root, 0);
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.headerChart = headerChart;
        this.galleryPreview = galleryPreview;
        this.actionButton = actionButton;
        this.statsChipA = statsChipA;
        this.statsChipB = statsChipB;
        this.loadingBar = loadingBar;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.headerChart2 = headerChart2;
        this.scrollView = scrollView;
        this.statsChipC = statsChipC;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.throneView1 = throneView1;
        this.headerChart3 = headerChart3;
        this.throneView2 = throneView2;
        this.throneView3 = throneView3;
        this.throneView4 = throneView4;
        this.radarChart = radarChart;
        this.imageView = imageView;
    }
}
