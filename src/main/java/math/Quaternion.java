/*
 * Holds four float components as an immutable value whose equals, hashCode and toString cover all
 * four.
 */
package math;

/** An orientation of the board: w, x, y and z, in the order the sensor sends them. */
public final class Quaternion {
    public final float w;
    public final float x;
    public final float y;
    public final float z;

    public Quaternion(float w, float x, float y, float z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quaternion)) {
            return false;
        }
        final Quaternion quaternion = (Quaternion) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, unlike ==, and
        // Float.hashCode keeps to the same bit-based rule, so equal quaternions hash alike.
        return Float.compare(this.w, quaternion.w) == 0 && Float.compare(this.x, quaternion.x) == 0
                && Float.compare(this.y, quaternion.y) == 0 && Float.compare(this.z, quaternion.z) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in w, x, y, z order with the factor 31.
        return ((Float.hashCode(this.w) * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.z);
    }

    @Override
    public final String toString() {
        return "Quaternion(w=" + this.w + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
