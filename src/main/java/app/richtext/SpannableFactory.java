/*
 * Editable factory that returns a new SpannableText wrapping the source for each call, with the
 * cursor at offset 0.
 */
package app.richtext;

import android.text.Editable;
import android.text.Selection;

import mentions.SpannableText;

public final class SpannableFactory extends Editable.Factory {
    public static final SpannableFactory instance = new SpannableFactory();

    @Override
    public final Editable newEditable(CharSequence source) {
        SpannableText spannableText = new SpannableText(source);
        Selection.setSelection(spannableText, 0);
        return spannableText;
    }
}
