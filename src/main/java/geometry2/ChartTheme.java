/*
 * Holds four float components, x, y, z and w, that are set once in the constructor. The toString
 * output labels them as Quaternion.
 */
package geometry2;

import util.PrimitiveHash;


public final class ChartTheme
{
    public final float w;
    public final float x;
    public final float y;
    public final float z;

    /**
     * Arguments are taken in x, y, z, w order, which differs from the field declaration order.
     */
    public ChartTheme(float f, float f2, float f3, float f4)
    {
        this.x = f;
        this.y = f2;
        this.z = f3;
        this.w = f4;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ChartTheme))
        {
            return false;
        }
        ChartTheme chartTheme = (ChartTheme) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f distinct, unlike ==.
        return Float.compare(this.x, chartTheme.x) == 0 && Float.compare(this.y, chartTheme.y) == 0 && Float.compare(this.z, chartTheme.z) == 0 && Float.compare(this.w, chartTheme.w) == 0;
    }

    public final int hashCode()
    {
        // Folds x, y and z in turn through PrimitiveHash.hashFloat with multiplier 31, then adds
        // w's hash.
        return Float.hashCode(this.w) + (PrimitiveHash.hashFloat(this.y, Float.hashCode(this.x) * 31, 31) + Float.hashCode(this.z)) * 31;
    }

    public final String toString()
    {
        return "Quaternion(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", w=" + this.w + ")";
    }
}
