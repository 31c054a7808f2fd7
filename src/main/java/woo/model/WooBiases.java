/*
 * Groups three FloatTriple calibration values (gyro bias, icm bias and icm gain) into one object
 * with value equality.
 */
package woo.model;

import kotlin.jvm.internal.Intrinsics;

public final class WooBiases {
    public final FloatTriple gyroBias;
    public final FloatTriple icmBias;
    public final FloatTriple icmGain;

    public WooBiases(FloatTriple gyroBias, FloatTriple icmBias, FloatTriple icmGain) {
        // Each argument is checked for null here and fails with the parameter's name, so every
        // later hashCode call can dereference the fields directly.
        Intrinsics.checkNotNullParameter(gyroBias, "gyroBias");
        Intrinsics.checkNotNullParameter(icmBias, "icmBias");
        Intrinsics.checkNotNullParameter(icmGain, "icmGain");
        this.gyroBias = gyroBias;
        this.icmBias = icmBias;
        this.icmGain = icmGain;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WooBiases)) return false;
        WooBiases other = (WooBiases) o;
        // The comparison is positional, so swapping the icmBias and icmGain values yields an
        // unequal object.
        return Intrinsics.areEqual(this.gyroBias, other.gyroBias) &&
               Intrinsics.areEqual(this.icmBias, other.icmBias) &&
               Intrinsics.areEqual(this.icmGain, other.icmGain);
    }

    @Override
    public final int hashCode() {
        int result = gyroBias.hashCode();
        result = result * 31 + icmBias.hashCode();
        result = result * 31 + icmGain.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "WooBiases(gyroBias=" + gyroBias + ", icmBias=" + icmBias + ", icmGain=" + icmGain + ")";
    }
}
