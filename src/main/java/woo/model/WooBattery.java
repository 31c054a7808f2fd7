/*
 * Holds one battery reading (a model code, a charging flag, an optional percentage and a
 * state-of-health value) with value equality and hashing over all four fields.
 */
package woo.model;

import kotlin.jvm.internal.Intrinsics;


public final class WooBattery {
    public final int model;
    public final boolean charging;
    public final Float percentage;
    public final int stateOfHealth;

    public WooBattery(int model, boolean charging, Float percentage, int stateOfHealth) {
        this.model = model;
        this.charging = charging;
        this.percentage = percentage;
        this.stateOfHealth = stateOfHealth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WooBattery)) return false;
        WooBattery other = (WooBattery) o;
        // percentage may be null; two null percentages count as equal, and a null one hashes as 0
        // below. Boxed Float equality compares bit patterns, so two NaN readings are also equal.
        return this.model == other.model &&
                this.charging == other.charging &&
                Intrinsics.areEqual(this.percentage, other.percentage) &&
                this.stateOfHealth == other.stateOfHealth;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(model) * 31;
        result = (result + Boolean.hashCode(charging)) * 31;
        result = (result + (percentage == null ? 0 : percentage.hashCode())) * 31;
        return Integer.hashCode(stateOfHealth) + result;
    }

    @Override
    public final String toString() {
        return "WooBattery(model=" + model + ", charging=" + charging + ", percentage=" + percentage + ", stateOfHealth=" + stateOfHealth + ")";
    }
}
