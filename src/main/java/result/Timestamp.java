/*
 * Wraps a non-null Moment and compares and hashes by it. epochMillis reads the Moment's Instant
 * and converts it to epoch milliseconds, saturating instead of failing when the value does not fit
 * in a long.
 */
package result;

import java.time.Instant;
import kotlinx.datetime.ConvertersKt;
import kotlin.jvm.internal.Intrinsics;

public final class Timestamp
{
    public static final Companion Companion = new Companion();

    public final kotlinx.datetime.Instant inner;

    public Timestamp(kotlinx.datetime.Instant moment)
    {
        Intrinsics.checkNotNullParameter(moment, "inner");
        this.inner = moment;
    }

    /**
     * Instant.toEpochMilli throws ArithmeticException beyond the long range. For example,
     * Instant.MAX has about 3.2e16 seconds, which times 1000 overflows, so the method returns
     * Long.MAX_VALUE. Which bound is returned depends only on whether the instant is after the
     * epoch.
     */
    public final long epochMillis()
    {
        Instant instant = ConvertersKt.toJavaInstant(this.inner);
        try
        {
            return instant.toEpochMilli();
        }
        catch (ArithmeticException unused)
        {
            // Out of range for a long: clamp to the nearest bound
            if (instant.isAfter(Instant.EPOCH))
            {
                return Long.MAX_VALUE;
            }
            return Long.MIN_VALUE;
        }
    }

    public final long toMillis()
    {
        return epochMillis();
    }

    public final long toEpochMillis()
    {
        return epochMillis();
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Timestamp))
        {
            return false;
        }
        return Intrinsics.areEqual(this.inner, ((Timestamp) obj).inner);
    }

    public final int hashCode()
    {
        return this.inner.hashCode();
    }

    public final String toString()
    {
        return "Timestamp(inner=" + this.inner + ")";
    }

    public static final class Companion
    {
        public final Timestamp fromMillis(long millis)
        {
            return new Timestamp(kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(millis));
        }
    }
}
