/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** What every part of a chart (axis, legend, description) has: a switch, offsets and text style. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float xOffset = Utils.convertDpToPixel(5f);
    private float yOffset = Utils.convertDpToPixel(5f);
    private float textSize = Utils.convertDpToPixel(10f);
    private int textColor = 0xFF000000;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float pixels) {
        xOffset = pixels;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float pixels) {
        yOffset = pixels;
    }

    /** The text size in pixels. */
    public float getTextSize() {
        return textSize;
    }

    /** Sets the text size in dp. */
    public void setTextSize(float dp) {
        textSize = Utils.convertDpToPixel(dp);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
