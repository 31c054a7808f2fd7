/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls.
 */
package com.github.mikephil.charting.data;

/** One slice: its value, and any object the caller ties to it. */
public class PieEntry extends Entry {

    private final Object data;

    public PieEntry(float value, Object data) {
        super(0f, value);
        this.data = data;
    }

    public float getValue() {
        return getY();
    }

    public Object getData() {
        return data;
    }
}
