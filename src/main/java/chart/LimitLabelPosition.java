/*
 * Lists where a limit line's label can sit relative to the line.
 */
package chart;

public enum LimitLabelPosition {
    TOP,
    BOTTOM,
    BOTH_SIDED,
    TOP_INSIDE,
    BOTTOM_INSIDE
}
