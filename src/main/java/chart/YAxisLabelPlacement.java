/*
 * Lists whether y-axis labels are drawn outside or inside the chart area.
 */
package chart;

public enum YAxisLabelPlacement {

    OUTSIDE_CHART,

    INSIDE_CHART
}
