package woo.model;

import app.core.Checks;

public final class WooBiases {
    public final FloatTriple gyroBias;
    public final FloatTriple icmBias;
    public final FloatTriple icmGain;

    public WooBiases(FloatTriple gyroBias, FloatTriple icmBias, FloatTriple icmGain) {
        Checks.checkNotNullParameter(gyroBias, "gyroBias");
        Checks.checkNotNullParameter(icmBias, "icmBias");
        Checks.checkNotNullParameter(icmGain, "icmGain");
        this.gyroBias = gyroBias;
        this.icmBias = icmBias;
        this.icmGain = icmGain;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WooBiases)) return false;
        WooBiases other = (WooBiases) o;
        return Checks.areEqual(this.gyroBias, other.gyroBias) &&
               Checks.areEqual(this.icmBias, other.icmBias) &&
               Checks.areEqual(this.icmGain, other.icmGain);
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
