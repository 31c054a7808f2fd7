package app.theme;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

/** Colours of the app's theme for the views of a binding. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour resource as a tint list, resolved with the context of the binding's views. */
    public static ColorStateList colorStateList(int colorRes, ViewDataBinding binding) {
        return ContextCompat.getColorStateList(binding.getRoot().getContext(), colorRes);
    }
}
