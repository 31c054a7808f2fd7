/*
 * Abstract base for a binding that holds one ImageView and a mutable BaseSheetItem handler; it
 * observes no local fields, so zero is passed to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.sheet.BaseSheetItem;

public abstract class ScreenBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public BaseSheetItem handler;

    public final ImageView image;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ScreenBinding(Object component, View self, ImageView image) {
        super(component, self, 0);
        this.image = image;
    }
}
