/*
 * Lists the horizontal positions available for placing a component.
 */
package chart;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
