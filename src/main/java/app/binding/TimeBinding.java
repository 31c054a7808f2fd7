/*
 * Holds the time text view of a layout together with a nullable, public GalleryImage item field
 * that this class never assigns; no observable slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.GalleryImage;

public abstract class TimeBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;
    @NonNull
    public final TextView timeView;

    @Nullable
    public GalleryImage item;

    public TimeBinding(Object _bindingComponent, View _root, TextView timeView) {
        super(_bindingComponent, _root, 0);
        this.timeView = timeView;
    }
}
