package textprefix;

/** A text with a prefix put before it. */
public final class TextPrefix {
    private TextPrefix() {
    }

    public static String withPrefix(String prefix, String text) {
        return prefix + text;
    }
}
