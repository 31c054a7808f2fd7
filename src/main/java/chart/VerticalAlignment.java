/*
 * Lists the vertical positions available for placing a component.
 */
package chart;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
