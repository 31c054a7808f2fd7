/*
 * Stand-in for the SegmentedButton library (no package registry serves it): only the members this
 * app calls, written from its calls. No animation.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** One button of a SegmentedButtonGroup: its text, drawn light on a dark fill while selected. */
public class SegmentedButton extends TextView {

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? 0xFF1F4E79 : 0x00000000);
        setTextColor(selected ? 0xFFFFFFFF : 0xFF1F4E79);
    }
}
