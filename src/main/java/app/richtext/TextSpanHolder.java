/*
 * Immutable pairing of a TextSpan with an int of flags.
 */
package app.richtext;

import mentions.TextSpan;

public final class TextSpanHolder {
    public final TextSpan span;
    public final int flags;

    public TextSpanHolder(TextSpan span, int flags) {
        this.span = span;
        this.flags = flags;
    }
}
