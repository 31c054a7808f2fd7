/*
 * Stand-in for the SegmentedButton library (no package registry serves it): only the members this
 * app calls, written from its calls. No animation.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of SegmentedButton children of which one is selected. A tap on a button selects it; each
 * change of the selected position is told to the listener.
 */
public class SegmentedButtonGroup extends LinearLayout {

    /** Told the new position whenever the selection changes. */
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }

    /** Selects the button at the position; animated is accepted, and the change is shown at once. */
    public void setPosition(int position, boolean animated) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        boolean changed = position != this.position;
        this.position = position;
        updateButtons();
        if (changed && listener != null) {
            listener.onPositionChanged(position);
        }
    }

    public void setSelectedPosition(int position, boolean animated) {
        setPosition(position, animated);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setPosition(indexOfChild(v), true));
        updateButtons();
    }

    private void updateButtons() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
