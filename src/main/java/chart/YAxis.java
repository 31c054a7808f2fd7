/*
 * Y axis that pads its data bounds by a percentage of the range and reports how much horizontal
 * space its labels need. computeAxis replaces the base version so padding scales with the data.
 * getRequiredWidthSpace sizes the longest formatted label with the axis text size, so entries and
 * decimals must already be set.
 */
package chart;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import chartutils.Utils;

public final class YAxis extends AxisBase {

    /** indicates if the bottom y-label entry is drawn or not */
    public final boolean drawBottomYLabelEntry = true;

    /** indicates if the top y-label entry is drawn or not */
    public final boolean drawTopYLabelEntry = true;

    public final float spaceTopPercent = 10f;

    public float spaceBottomPercent = 10f;

    /** the position of the y-labels relative to the chart */
    public final YAxisLabelPlacement labelPosition = YAxisLabelPlacement.OUTSIDE_CHART;

    /** the maximum width of the y-labels in dp. */
    public final float maxWidth = Float.POSITIVE_INFINITY;

    public final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        super();
        this.axisDependency = axisDependency;
        this.yOffset = 0f;
    }

    /**
     * Range 0..50 with 10 percent padding on each side gives -5..55 and axisRange 60. A custom
     * bound skips padding only on its own side.
     */
    @Override
    public final void computeAxis(float min, float max) {
        float min2;
        float max2;
        // A flat span is widened first so the padding works: min = max = 5 becomes 4..6, the range
        // of 2 adds 0.2 per side, and the result is 3.8..6.2.
        if (Math.abs(max - min) == 0.0f) {
            max2 = max + 1.0f;
            min2 = min - 1.0f;
        } else {
            max2 = max;
            min2 = min;
        }
        float range = Math.abs(max2 - min2);
        if (this.hasCustomMin) {
            min2 = this.axisMinimum;
        } else {
            min2 -= range / 100.0f * this.spaceBottomPercent;
        }
        this.axisMinimum = min2;
        if (this.hasCustomMax) {
            max2 = this.axisMaximum;
        } else {
            max2 += range / 100.0f * this.spaceTopPercent;
        }
        this.axisMaximum = max2;
        this.axisRange = Math.abs(min2 - max2);
    }

    public final float getRequiredWidthSpace(Paint p2) {
        float min;
        float min2;
        // Sets the paint's text size as a side effect, so the caller's Paint keeps this axis's
        // text size afterwards.
        p2.setTextSize(this.textSize);
        String longest = getLongestLabel();
        DisplayMetrics metrics = Utils.metrics;
        // The text width is truncated to a whole number before the offsets are added, so a 37.6 px
        // label with 5 px offsets needs 47 px.
        float width = (int) p2.measureText(longest) + (this.xOffset * 2.0f);
        float minLeft = this.maxWidth;

        // Because maxWidth is infinite, no conversion happens and the cap below leaves the width
        // unchanged. A finite positive maxWidth would be converted from dp to pixels and would cap
        // the width.
        if (minLeft > 0.0f && minLeft != Float.POSITIVE_INFINITY) {
            minLeft = Utils.convertDpToPixel(minLeft);
        }

        if (minLeft > 0.0) {
            min2 = minLeft;
        } else {
            min2 = width;
        }

        min = Math.min(width, min2);

        return Math.max(0.0f, min);
    }

    /**
     * True only when the axis is enabled, its labels are drawn and they are placed outside the
     * chart.
     */
    public final boolean isOutsideChart() {
        return enabled
                && drawLabels
                && labelPosition == YAxisLabelPlacement.OUTSIDE_CHART;
    }

}
