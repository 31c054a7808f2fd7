package util;

/** Outlined helpers of the generated binding mappers. */
public final class PrimitiveHash {
    private PrimitiveHash() {
    }

    /** The message text followed by the value. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
