/*
 * Lists the shapes a legend entry can draw beside its label.
 */
package chart;

public enum LegendForm {

    NONE,

    EMPTY,

    DEFAULT,

    SQUARE,

    CIRCLE,

    LINE
}
