/*
 * A clickable text span that runs a supplied action when tapped and draws its text without an
 * underline, optionally in bold and in a fixed color.
 */
package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {

    public final Function0 onClick;
    public final boolean bold;
    public final Integer color;

    public LinkSpan(Function0 onClick, boolean bold, Integer color) {
        super();
        this.onClick = onClick;
        this.bold = bold;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Any result of the action is ignored.
        onClick.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass applies the link color and the underline first, and the lines after it
        // override both. If super ran last, it would bring back the underline and the link color.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        if (bold)
            ds.setTypeface(Typeface.DEFAULT_BOLD);
        // When color is null, the link color set by super stays. Otherwise the value is unboxed
        // and replaces that color.
        if (color != null)
            ds.setColor(color);
    }
}
