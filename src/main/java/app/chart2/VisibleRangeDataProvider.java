/*
 * Adds the visible x-range bounds and narrows getData to return CombinedData.
 */
package app.chart2;

import app.parcel.CombinedData;

public interface VisibleRangeDataProvider extends ChartDataProvider {
  public abstract float getLowestVisibleX();
  public abstract float getHighestVisibleX();
  public abstract CombinedData getData();
}
