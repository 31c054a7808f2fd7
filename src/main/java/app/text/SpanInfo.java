/*
 * Records one span to set on text: the style object, its start and end offsets, and flags fixed to
 * SPAN_EXCLUSIVE_EXCLUSIVE. With those flags, text inserted at either boundary is not covered by
 * the span.
 */
package app.text;

import android.text.Spannable;
import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

public final class SpanInfo {

    /* Simple holder for a set span info. */

    public final Object what;
    public final int start;
    public final int end;
    /**
     * Every instance gets the same flags, so the flags checks in equals and hashCode never
     * distinguish two instances.
     */
    public final int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpanInfo(CharacterStyle what, int start, int end) {
        this.what = what;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SpanInfo)) return false;

        SpanInfo that = (SpanInfo) o;

        // The style objects are compared with their own equals, so whether two distinct style
        // instances match depends on that class.
        if (!Intrinsics.areEqual(what, that.what)) return false;

        if (start != that.start) return false;

        if (end != that.end) return false;

        return flags == that.flags;
    }

    @Override
    public final int hashCode() {
        int result;
        result = what.hashCode();
        // For a style hash h, start 2 and end 5, the hash is 31*(31*h+2)+5, then multiplied by 31
        // plus the flags value.
        result = 31 * result + start;
        result = 31 * result + end;
        result = 31 * result + (flags);
        return result;
    }

    @Override
    public final String toString() {
        return "SpanInfo(what=" + what + ", start=" + start + ", end=" + end + ", flags=" + flags + ")";
    }
}
