/*
 * Lists the two horizontal directions in which legend entries can flow.
 */
package chart;

public enum LayoutDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
