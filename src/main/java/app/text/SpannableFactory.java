package app.text;

import android.text.Spannable;
import android.text.SpannableString;

/** Custom factory that reuses initial Spannable instance if possible */
public final class SpannableFactory extends Spannable.Factory {

    @Override
    public final Spannable newSpannable(CharSequence source) {
        Spannable spannable = source instanceof Spannable ? (Spannable) source : null;
        return spannable == null ? new SpannableString(source) : spannable;
    }
}
