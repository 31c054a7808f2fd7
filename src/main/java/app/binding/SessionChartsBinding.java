/*
 * Holds the views of a session charts screen. These are bar, horizontal-bar and radar charts from
 * the MPAndroidChart library plus custom pie and horizontal data charts, each with its own header,
 * legend or icon. Alongside them are a progress bar, a summary text, a scroll view, a content
 * layout, a spacer and an included panel binding. The constructor only stores the 33 objects it is
 * given, and subclasses supply the views and do any binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.zalbevio.woo.feature.component.charts.ChartHeaderView;
import com.zalbevio.woo.feature.component.charts.PieChart;
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

public abstract class SessionChartsBinding extends androidx.databinding.ViewDataBinding {
    public final HorizontalDataChart primaryDataChart;
    public final PieChart pieChart;
    public final ChartHeaderView pieHeader;
    public final ImageView barIcon;
    public final FrameLayout icon;
    public final RadarChart radarChart;
    public final ChartHeaderView radarHeader;
    public final ChartLegendView radarLegend;
    public final ImageView horizontalBarIcon;
    public final ImageView detailIcon;
    public final TextView summaryText;
    public final HorizontalBarChart horizontalBarChart;
    public final ChartHeaderView horizontalBarHeader;
    public final ChartLegendView horizontalBarLegend;
    public final ImageView secondaryBarIcon;
    public final HorizontalDataChart secondaryDataChart;
    public final PieChart secondaryPieChart;
    public final ChartHeaderView secondaryPieHeader;
    public final ImageView secondaryPieIcon;
    public final HorizontalDataChart tertiaryDataChart;
    public final ChartHeaderView tertiaryHeader;
    public final ChartLegendView tertiaryLegend;
    public final ImageView tertiaryIcon;
    public final ProgressBar progressBar;
    public final HorizontalBarChart secondaryBarChart;
    public final ChartHeaderView secondaryBarHeader;
    public final ChartLegendView secondaryBarLegend;
    public final BarChart barChart;
    public final ChartHeaderView barHeader;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    /**
     * Holds the child binding of an included panel layout rather than a view.
     */
    public final PanelBinding includedBinding;
    public final Space spacer;

    /**
     * Parameters are assigned by position, and several names do not match their fields. imageView
     * goes to barIcon, imageView2 to horizontalBarIcon, imageView3 to detailIcon,
     * horizontalBarChart2 to secondaryBarChart and chartHeaderView6 to secondaryBarHeader. Many
     * neighbouring parameters share a type, so passing two of them in swapped order still compiles
     * but wires the wrong views.
     */
    public SessionChartsBinding(Object obj, View view, HorizontalDataChart horizontalDataChart, PieChart pieChart, ChartHeaderView chartHeaderView, ImageView imageView, FrameLayout frameLayout, RadarChart radarChart, ChartHeaderView chartHeaderView2, ChartLegendView chartLegendView, ImageView imageView2, ImageView imageView3, TextView textView, HorizontalBarChart horizontalBarChart, ChartHeaderView chartHeaderView3, ChartLegendView chartLegendView2, ImageView imageView4, HorizontalDataChart horizontalDataChart2, PieChart pieChart2, ChartHeaderView chartHeaderView4, ImageView imageView5, HorizontalDataChart horizontalDataChart3, ChartHeaderView chartHeaderView5, ChartLegendView chartLegendView3, ImageView imageView6, ProgressBar progressBar, HorizontalBarChart horizontalBarChart2, ChartHeaderView chartHeaderView6, ChartLegendView chartLegendView4, BarChart barChart, ChartHeaderView chartHeaderView7, NestedScrollView nestedScrollView, LinearLayout linearLayout, PanelBinding includeBinding, Space space) {
        // The 1 reserves one observable field slot for a subclass to register, unlike the sibling
        // view holders, which pass 0.
        super(obj, view, 1);
        this.primaryDataChart = horizontalDataChart;
        this.pieChart = pieChart;
        this.pieHeader = chartHeaderView;
        this.barIcon = imageView;
        this.icon = frameLayout;
        this.radarChart = radarChart;
        this.radarHeader = chartHeaderView2;
        this.radarLegend = chartLegendView;
        this.horizontalBarIcon = imageView2;
        this.detailIcon = imageView3;
        this.summaryText = textView;
        this.horizontalBarChart = horizontalBarChart;
        this.horizontalBarHeader = chartHeaderView3;
        this.horizontalBarLegend = chartLegendView2;
        this.secondaryBarIcon = imageView4;
        this.secondaryDataChart = horizontalDataChart2;
        this.secondaryPieChart = pieChart2;
        this.secondaryPieHeader = chartHeaderView4;
        this.secondaryPieIcon = imageView5;
        this.tertiaryDataChart = horizontalDataChart3;
        this.tertiaryHeader = chartHeaderView5;
        this.tertiaryLegend = chartLegendView3;
        this.tertiaryIcon = imageView6;
        this.progressBar = progressBar;
        this.secondaryBarChart = horizontalBarChart2;
        this.secondaryBarHeader = chartHeaderView6;
        this.secondaryBarLegend = chartLegendView4;
        this.barChart = barChart;
        this.barHeader = chartHeaderView7;
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayout;
        this.includedBinding = includeBinding;
        this.spacer = space;
    }
}
