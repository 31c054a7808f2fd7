package textjoin;

/** Joins two texts with a separator between them. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
