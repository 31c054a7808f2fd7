/*
 * Abstract holder for a layout with a horizontal bar chart; it observes no fields and keeps the
 * chart in an untyped public field.
 */
package app.binding;

import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class BarChartBinding extends androidx.databinding.ViewDataBinding {
  public java.lang.Object chart;

  public BarChartBinding(java.lang.Object bindingComponent, View root,  HorizontalBarChart chart
) {
    super(bindingComponent, root, 0 
      );
    this.chart = chart;
  }
  /**
   * Leaves chart null; only the first constructor fills it.
   */
  public BarChartBinding(java.lang.Object bindingComponent, View root 
) {
    super(bindingComponent, root, 0 
      );
  }
}
