/*
 * Describes one legend item: its label, the shape drawn beside it, the shape's size and line
 * width, an optional dash effect, and a color. The constructor sets every field, so the declared
 * defaults only matter before it runs.
 */
package chart;

import android.graphics.DashPathEffect;

public final class LegendEntry {

    /**
     * The label for the legend entry
     */
    public final String label;

    /**
     * The form to draw for this entry.
     */
    public LegendForm form = LegendForm.DEFAULT;

    /**
     * The size of the form shape.
     */
    public float formSize = Float.NaN;

    /**
     * Line width used for shapes that consist of lines.
     */
    public float formLineWidth = Float.NaN;

    /**
     * Line dash path effect used for shapes that consist of lines.
     */
    public DashPathEffect formLineDashEffect = null;

    /**
     * @param label     the label to display for this entry
     * @param form      the form shape that should be used for this entry
     * @param formSize  the size of the form shape
     * @param formLineWidth for line forms, the width of the form line
     * @param color     the color to use for this entry
     */
    public LegendEntry(final String label, final LegendForm form, final float formSize,
                       final float formLineWidth, final int color) {

        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = null;
        // formColor is declared below, but field initializers run before the constructor body, so
        // this color replaces the declared default.
        this.formColor = color;
    }

    /**
     * The color for drawing the form
     */
    public int formColor = 0x112233;

}
