/*
 * Wraps a raw long duration value and compares and hashes by that raw value. getValue returns the
 * value after TimeUtil.toMillis, not the stored field. toString formats it through
 * TimeUtil.format.
 */
package result;

import time.TimeUtil;

public final class Milliseconds
{
    public final long value;

    public Milliseconds(long j)
    {
        this.value = j;
    }

    /**
     * Two instances with the same raw value always return the same converted result, because
     * equality is on the raw field.
     */
    public final long getValue()
    {
        return TimeUtil.toMillis(this.value);
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Milliseconds))
        {
            return false;
        }
        long j = ((Milliseconds) obj).value;
        return this.value == j;
    }

    public final int hashCode()
    {
        long j = this.value;
        return Long.hashCode(j);
    }

    public final String toString()
    {
        return "Duration(inner=" + TimeUtil.format(this.value) + ")";
    }
}
