/*
 * Holds the legend's entries, its fixed layout settings (bottom-left, horizontal, left-to-right,
 * square forms) and the measured sizes. The needed dimensions and the three size lists start empty
 * and nothing in this class fills them.
 */
package chart;

import chartutils.Utils;

import java.util.ArrayList;

public final class Legend extends ComponentBase {

    public LegendEntry[] entries = new LegendEntry[]{};

    public final HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;

    public final VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;

    public final Orientation orientation = Orientation.HORIZONTAL;

    public final LayoutDirection direction = LayoutDirection.LEFT_TO_RIGHT;

    public final LegendForm form = LegendForm.SQUARE;

    public final float formSize = 8f;

    public final float formLineWidth = 3f;

    public final float xEntrySpace = 6f;

    public final float yEntrySpace = 5f;

    public final float formToTextSpace = 3f;

    /**
     * A fraction of the available space, here 95 percent.
     */
    public final float maxSizePercent = 0.95f;

    /**
     * Measured results, zero until filled in from outside this class.
     */
    public float neededWidth = 0f;

    public float neededHeight = 0f;

    public float neededTextHeight = 0f;

    public final ArrayList calculatedLineSizes2;

    public final ArrayList calculatedLabelSizes;

    public final ArrayList calculatedLabelBreakPoints;

    public Legend() {
        super();

        // Each list starts with an initial capacity of 16.
        this.calculatedLineSizes2 = new ArrayList(16);
        this.calculatedLabelSizes = new ArrayList(16);
        this.calculatedLabelBreakPoints = new ArrayList(16);

        // The text size is set again after super() to the same 10 dp, and the y offset is cut to 3
        // dp from the inherited 5.
        this.textSize = Utils.convertDpToPixel(10f);
        this.xOffset = Utils.convertDpToPixel(5f);
        this.yOffset = Utils.convertDpToPixel(3f);
    }

}
