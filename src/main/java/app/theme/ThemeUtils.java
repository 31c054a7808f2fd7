package app.theme;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

/** Colour lookups for views tinted from code. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour resource as a state list, resolved in the context of the binding's views. */
    public static ColorStateList colorStateList(int colorRes, ViewDataBinding binding) {
        return ContextCompat.getColorStateList(binding.getRoot().getContext(), colorRes);
    }
}
