/*
 * Lets line renderers fetch line data along with the visible range.
 */
package app.chart2;

import app.parcel.LineData;

public interface LineDataProvider extends VisibleRangeDataProvider {
  public abstract LineData getLineData();
}
