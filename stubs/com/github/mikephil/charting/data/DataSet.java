/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries, with its fill style. */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    private List<T> values;
    public int fillColor = 0xFF8CEAFF;
    public Drawable fillDrawable;
    public int fillAlpha = 85;
    private boolean drawFilled;

    protected DataSet(List<T> values, String label) {
        super(label);
        this.values = values != null ? values : new ArrayList<>();
    }

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values != null ? values : new ArrayList<>();
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }
}
