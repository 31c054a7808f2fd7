/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls.
 */
package com.github.mikephil.charting.components;

/** A vertical axis (or the radial axis of a radar chart). */
public class YAxis extends AxisBase {

    private float spaceBottom = 10f;

    /** Room left below the smallest value, in percent of the range. */
    public float getSpaceBottom() {
        return spaceBottom;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }
}
