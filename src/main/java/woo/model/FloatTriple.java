/*
 * Holds three float values with value equality and hashing, printed under the label Part.
 */
package woo.model;


public final class FloatTriple {
    public final float b0;
    public final float b1;
    public final float b2;

    public FloatTriple(float b0, float b1, float b2) {
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FloatTriple)) return false;
        FloatTriple other = (FloatTriple) o;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.b0, other.b0) == 0 &&
               Float.compare(this.b1, other.b1) == 0 &&
               Float.compare(this.b2, other.b2) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(b0) * 31;
        result = (result + Float.hashCode(b1)) * 31;
        return Float.hashCode(b2) + result;
    }

    @Override
    public final String toString() {
        return "Part(b0=" + b0 + ", b1=" + b1 + ", b2=" + b2 + ")";
    }
}
