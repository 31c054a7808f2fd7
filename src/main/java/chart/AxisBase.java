/*
 * Provides the shared state and logic for a chart axis: value bounds, label entries, grid and
 * axis-line styling, and label formatting. computeAxis turns a data minimum and maximum into
 * axisMinimum, axisMaximum and axisRange, unless custom bounds were set earlier through
 * setAxisMinimum or setAxisMaximum. Label text comes from entries, formatted by getValueFormatter,
 * and getLongestLabel scans every entry.
 */
package chart;

import android.graphics.DashPathEffect;

import chartformatter.DefaultValueFormatter;
import chartformatter.ValueFormatter;
import chartutils.Utils;

import java.util.ArrayList;

public abstract class AxisBase extends ComponentBase {

    /** the formatter used for the axis labels */
    public ValueFormatter valueFormatter;

    public final float gridLineWidth = 1f;

    public final float axisLineWidth = 1f;

    public int gridColor = 0xFF888888;

    public final int axisLineColor = 0xFF888888;

    /** the path effect of the grid lines */
    public DashPathEffect gridDashPathEffect = null;

    public final boolean granularityEnabled = true;

    /**
     * array of entries that will be drawn
     */
    public float[] entries = new float[]{};

    /**
     * Kept apart from entries, which holds the label positions; nothing in this class fills either
     * array.
     */
    public float[] centeredEntries = new float[]{};

    public boolean drawGridLines = true;

    public boolean drawAxisLine = true;

    public int labelCount = 6;

    public int decimals;

    public float granularity = 1f;

    public boolean drawLabels = true;

    public boolean drawLimitLines = false;

    public boolean clipLimitLinesToContent = false;

    /**
     * hasLimitLines reads limitLineCount rather than the size of this list.
     */
    public final ArrayList limitLines;

    public float spaceMin = 0f;

    public float spaceMax = 0f;

    public boolean forceLabels = false;

    public boolean hasCustomMin = false;

    public boolean hasCustomMax = false;

    public float axisMaximum = 0f;

    public float axisMinimum = 0f;

    /**
     * the total range of values this axis covers
     */
    public float axisRange = 0f;

    public int limitLineCount;

    public AxisBase() {
        super();
        this.textSize = Utils.convertDpToPixel(10f);
        this.xOffset = Utils.convertDpToPixel(5f);
        this.yOffset = Utils.convertDpToPixel(5f);
        this.limitLines = new ArrayList();
    }


    /**
     * A custom bound replaces the padded data bound on its side. For example, min 2, max 8,
     * spaceMin 0.5 and spaceMax 1 give 1.5..9 with range 7.5.
     */
    public void computeAxis(float min, float max) {
        float min2;
        if (this.hasCustomMin) {
            min2 = this.axisMinimum;
        } else {
            min2 = min - this.spaceMin;
        }
        float max2;
        if (this.hasCustomMax) {
            max2 = this.axisMaximum;
        } else {
            max2 = max + this.spaceMax;
        }
        // A zero span is widened by one on each side, so min = max = 5 with no spacing becomes
        // 4..6 with range 2, and later divisions by axisRange stay finite.
        if (Math.abs(max2 - min2) == 0.0f) {
            max2 += 1.0f;
            min2 -= 1.0f;
        }
        this.axisMinimum = min2;
        this.axisMaximum = max2;
        this.axisRange = Math.abs(max2 - min2);
    }

    public final void setValueFormatter(ValueFormatter f) {
        this.valueFormatter = f;
    }

    public final ValueFormatter getValueFormatter() {
        // A default formatter is rebuilt whenever its digits no longer match decimals, so later
        // changes to decimals take effect. A formatter of any other type is kept as it is.
        if (this.valueFormatter == null || ((this.valueFormatter instanceof DefaultValueFormatter) && ((DefaultValueFormatter) this.valueFormatter).digits != this.decimals)) {
            this.valueFormatter = new DefaultValueFormatter(this.decimals);
        }
        return this.valueFormatter;
    }

    public final boolean hasLimitLines() {
        return this.drawLimitLines && this.limitLineCount > 0;
    }

    /**
     * The range is measured against the current axisMinimum, and computeAxis keeps this maximum
     * from then on because hasCustomMax stays set.
     */
    public final void setAxisMaximum(float max) {
        this.hasCustomMax = true;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - this.axisMinimum);
    }

    public final void setAxisMinimum(float min) {
        this.hasCustomMin = true;
        this.axisMinimum = min;
        this.axisRange = Math.abs(this.axisMaximum - min);
    }


    /**
     * Compares character counts, not drawn widths. An empty entries array returns the empty
     * string.
     */
    public final String getLongestLabel() {
        String longest = "";
        int i2 = 0;
        while (i2 < this.entries.length) {
            String text = getFormattedLabel(i2);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
            i2++;
        }
        return longest;
    }

    /**
     * An out-of-range index yields the empty string instead of throwing.
     */
    public final String getFormattedLabel(int index) {
        if (index < 0 || index >= this.entries.length) {
            return "";
        }
        return getValueFormatter().getFormattedValue(this.entries[index]);
    }

    /**
     * The count is clamped to 2..25, so 30 becomes 25 and 1 becomes 2.
     */
    public final void setLabelCount(int count, boolean force) {
        int count2 = count;
        if (count > 25) {
            count2 = 25;
        }
        if (count2 < 2) {
            count2 = 2;
        }
        this.labelCount = count2;
        this.forceLabels = force;
    }

}
