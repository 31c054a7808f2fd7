/*
 * Matcher that holds one value and decides a match by deep equality. b passes the stored value and
 * the item to deepEquals, and a hands the stored value to the writer.
 */
package app.matcher;

import aq.f0_2;

import java.lang.reflect.Array;

public final class DeepEqualityMatcher extends xr.a_2 {
    public final Object value;

    public DeepEqualityMatcher(String value) {
        this.value = value;
    }

    @Override
    public final void a( f0_2 writer) {
        writer.d(this.value);
    }

    @Override
    public final boolean b(Object item) {
        return deepEquals(this.value, item);
    }

    // Compares arrays element by element, recursing into nested arrays.
    public static final boolean deepEquals(Object v1, Object v2) {
        boolean equal = false;
        if (v1 != null && v2 != null) {
            if (v1.getClass().isArray()) {
                if (v2.getClass().isArray()) {
                    // Lengths are compared first so the loop can index both arrays with the same
                    // bound. Unequal lengths leave equal false.
                    if (Array.getLength(v1) == Array.getLength(v2)) {
                        boolean same = true;

                        for (int index = 0, length = Array.getLength(v1); index < length; ++index) {
                            // Elements come boxed from Array.get and are compared one pair at a
                            // time, stopping at the first mismatch. For example, int arrays {1,2}
                            // and {1,2} match.
                            if (!deepEquals(Array.get(v1, index), Array.get(v2, index))) {
                                same = false;
                                break;
                            }
                        }

                        if (same) {
                            equal = true;
                        }
                    }
                }
                return equal;
            }

            return v1.equals(v2);
        } else {
            // Two nulls are equal, and exactly one null is not.
            return v1 == null && v2 == null;
        }
    }
}
