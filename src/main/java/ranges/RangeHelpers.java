package ranges;

import intranges.IntSpan;

/** Ranges of whole numbers, as Kotlin's ranges make them. */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    /** The numbers from from up to, not including, to. */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }
}
