/*
 * Lets bar renderers fetch bar data along with the visible range.
 */
package app.chart2;

import app.parcel.BarData;

public interface BarDataProvider extends VisibleRangeDataProvider {
  public abstract BarData getBarData();
}
