/*
 * Lists the two directions in which legend entries can be stacked.
 */
package chart;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
