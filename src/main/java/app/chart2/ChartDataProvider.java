/*
 * Basic queries a renderer makes of its chart: y bounds, the visible-count limit, the highlight
 * distance and the data.
 */
package app.chart2;

import app.parcel.ChartData;

public interface ChartDataProvider {
  public abstract float getYChartMax();
  public abstract float getYChartMin();
  public abstract int getMaxVisibleCount();
  public abstract float getMaxHighlightDistance();
  public abstract ChartData getData();
}
