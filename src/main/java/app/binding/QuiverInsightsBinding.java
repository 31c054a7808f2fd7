/*
 * Holds the views of an insights screen. There are seven groups of a horizontal data chart, a
 * button and a chart header, with a pie chart added to the sixth group. Alongside them are
 * filters, a frame, a text view, a swipe refresh layout, a segmented button group and an included
 * panel binding. Nine of these are also stored under a second name. The nullable viewModel is
 * never assigned here, and four observable slots are reserved through the super constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.charts.ChartHeaderView;
import com.zalbevio.woo.feature.component.charts.PieChart;
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart;
import com.zalbevio.woo.feature.component.filters.FiltersView;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel;

public abstract class QuiverInsightsBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalDataChart chart1;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final ChartHeaderView header1;
    @NonNull
    public final TextView textView;
    @NonNull
    public final FiltersView filters;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final HorizontalDataChart chart2;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final ChartHeaderView header2;
    @NonNull
    public final HorizontalDataChart chart3;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final ChartHeaderView header3;
    @NonNull
    public final HorizontalDataChart chart4;
    @NonNull
    public final MaterialButton button4;
    @NonNull
    public final ChartHeaderView header4;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SegmentedButtonGroup segmentedGroup;
    @NonNull
    public final HorizontalDataChart chart5;
    @NonNull
    public final MaterialButton button5;
    @NonNull
    public final ChartHeaderView header5;
    @NonNull
    public final HorizontalDataChart chart6;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final MaterialButton button6;
    @NonNull
    public final ChartHeaderView header6;
    @NonNull
    public final HorizontalDataChart chart7;
    @NonNull
    public final MaterialButton button7;
    @NonNull
    public final ChartHeaderView header7;
    /**
     * An included layout's binding, not a view.
     */
    @NonNull
    public final PanelBinding panel;

    /**
     * Starts null; this class never assigns it.
     */
    @Nullable
    public QuiverInsightsViewModel viewModel;

    // The bound views under the names the generated binding gives them.
    public final MaterialButton boardTypeButton;
    /**
     * Same TextView as textView.
     */
    public final TextView emptyText;
    /**
     * Same button as button2.
     */
    public final MaterialButton maxHeightButton;
    /**
     * Same button as button3.
     */
    public final MaterialButton maxJumpDistanceButton;
    /**
     * Same button as button4.
     */
    public final MaterialButton maxSpeedButton;
    /**
     * Same button as button5.
     */
    public final MaterialButton totalDistanceButton;
    /**
     * Same button as button6, the one in the group that also holds the pie chart.
     */
    public final MaterialButton resetButton;
    /**
     * Same button as button7.
     */
    public final MaterialButton totalDurationButton;
    /**
     * Same included binding as panel.
     */
    public final PanelBinding panelBinding;

    public QuiverInsightsBinding(Object _bindingComponent, View _root, HorizontalDataChart chart1, MaterialButton button1, ChartHeaderView header1, TextView textView, FiltersView filters, FrameLayout frame, HorizontalDataChart chart2, MaterialButton button2, ChartHeaderView header2, HorizontalDataChart chart3, MaterialButton button3, ChartHeaderView header3, HorizontalDataChart chart4, MaterialButton button4, ChartHeaderView header4, SwipeRefreshLayout refreshLayout, SegmentedButtonGroup segmentedGroup, HorizontalDataChart chart5, MaterialButton button5, ChartHeaderView header5, HorizontalDataChart chart6, PieChart pieChart, MaterialButton button6, ChartHeaderView header6, HorizontalDataChart chart7, MaterialButton button7, ChartHeaderView header7, PanelBinding panel) {
        // Four observable slots where subclasses can register watched values.
        super(_bindingComponent, _root, 4);
        this.chart1 = chart1;
        this.button1 = button1;
        this.header1 = header1;
        this.textView = textView;
        this.filters = filters;
        this.frame = frame;
        this.chart2 = chart2;
        this.button2 = button2;
        this.header2 = header2;
        this.chart3 = chart3;
        this.button3 = button3;
        this.header3 = header3;
        this.chart4 = chart4;
        this.button4 = button4;
        this.header4 = header4;
        this.refreshLayout = refreshLayout;
        this.segmentedGroup = segmentedGroup;
        this.chart5 = chart5;
        this.button5 = button5;
        this.header5 = header5;
        this.chart6 = chart6;
        this.pieChart = pieChart;
        this.button6 = button6;
        this.header6 = header6;
        this.chart7 = chart7;
        this.button7 = button7;
        this.header7 = header7;
        this.panel = panel;
        // The aliases are assigned last and copy references only, so each pair of fields names one
        // object. button1 becomes boardTypeButton, and buttons 2 to 7 map in order to the names
        // declared above.
        this.boardTypeButton = button1;
        this.emptyText = textView;
        this.maxHeightButton = button2;
        this.maxJumpDistanceButton = button3;
        this.maxSpeedButton = button4;
        this.totalDistanceButton = button5;
        this.resetButton = button6;
        this.totalDurationButton = button7;
        this.panelBinding = panel;
    }
}
