/*
 * Compares two QuiverInsightsRow objects by one ChartMetric's value, placing the larger value
 * first because it compares the second row against the first. mode selects between two branches.
 */
package app.quiver.chart;

import app.quiver4.QuiverInsightsRow;
import comparison.ComparableUtils;

import java.util.Comparator;

// Orders rows by descending metric value
public final class RowComparator implements Comparator {
   public final int mode;
   public final ChartMetric metric;

   public RowComparator(ChartMetric metric, int mode) {
      this.mode = mode;
      this.metric = metric;
   }

   @Override
   public int compare(Object first, Object second) {
      // Mode 0 calls the metric directly, so it needs metric to be non-null. Any other mode
      // tolerates a null metric.
      switch(this.mode) {
      case 0:
         return ComparableUtils.compareValues(Float.valueOf(this.metric.getValue((QuiverInsightsRow)second)), Float.valueOf(this.metric.getValue((QuiverInsightsRow)first)));
      default:
         // Without a metric both values compare as null
         Float secondValue = this.metric != null ? Float.valueOf(this.metric.getValue((QuiverInsightsRow)second)) : null;
         Float firstValue = this.metric != null ? Float.valueOf(this.metric.getValue((QuiverInsightsRow)first)) : null;
         return ComparableUtils.compareValues(secondValue, firstValue);
      }
   }
}
