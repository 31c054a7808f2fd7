/*
 * Value type for a pair of start and end offsets within a string. Equality and hashing use both
 * offsets, so the pair can serve as a map key or set element.
 */
package app.text;

/** In-string span data */
public final class SpannablePart {

    public final int start;
    public final int end;

    public SpannablePart(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SpannablePart)) return false;

        SpannablePart spannable = (SpannablePart) o;

        if (start != spannable.start) return false;

        // Both offsets must match for two instances to be equal.
        return end == spannable.end;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(start);
        // Integer.hashCode returns the value itself, so start 1 and end 4 hash to 31*1+4 = 35.
        result = 31 * result + Integer.hashCode(end);
        return result;
    }

    @Override
    public final String toString() {
        return "SpannablePart(start=" + start + ", end=" + end + ")";
    }
}
