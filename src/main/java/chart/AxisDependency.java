/*
 * Lists which side's y axis a data set is plotted against.
 */
package chart;

public enum AxisDependency {
    LEFT,
    RIGHT
}
