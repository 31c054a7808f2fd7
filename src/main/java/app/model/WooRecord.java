/*
 * Immutable value type for one device session record: id, device mode, device info, air count,
 * three float maxima and an optional jump list. equals, hashCode and toString cover all eight
 * fields in the same order.
 */
package app.model;

import woo.model.DeviceInfo;
import woo.model.DeviceModel;
import util.PrimitiveHash;
import util.HashUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WooRecord {
    public final String id;
    /**
     * Compared by identity in equals, so equal records need the very same DeviceModel instance.
     */
    public final DeviceModel mode;
    public final DeviceInfo firmwareVersion;
    public final int numberOfAirs;
    public final float maxAirtime;
    public final float highestAir;
    public final float maxGforce;
    public final List<Jump> jumps;

    /**
     * Only id and mode are checked for null; firmwareVersion and jumps may be null, and each then
     * hashes as 0.
     */
    public WooRecord(String id, DeviceModel mode, DeviceInfo firmwareVersion, int numberOfAirs, float maxAirtime, float highestAir, float maxGforce, List jumps) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.mode = mode;
        this.firmwareVersion = firmwareVersion;
        this.numberOfAirs = numberOfAirs;
        this.maxAirtime = maxAirtime;
        this.highestAir = highestAir;
        this.maxGforce = maxGforce;
        this.jumps = jumps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WooRecord)) {
            return false;
        }
        WooRecord wooRecord = (WooRecord) obj;
        if (!Intrinsics.areEqual(this.id, wooRecord.id)) {
            return false;
        }
        if (this.mode != wooRecord.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareVersion, wooRecord.firmwareVersion)) {
            return false;
        }
        if (this.numberOfAirs != wooRecord.numberOfAirs) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.maxAirtime, wooRecord.maxAirtime) != 0) {
            return false;
        }
        if (Float.compare(this.highestAir, wooRecord.highestAir) != 0) {
            return false;
        }
        if (Float.compare(this.maxGforce, wooRecord.maxGforce) != 0) {
            return false;
        }
        // jumps is compared with List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.jumps, wooRecord.jumps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, mode, firmwareVersion, numberOfAirs and the three floats in that order with a
        // factor of 31, then adds jumps last with no multiply. For example, id "a" (hash 97)
        // starts the chain at 3007.
        int idHash = this.id.hashCode() * 31;
        return (this.jumps == null ? 0 : this.jumps.hashCode()) + PrimitiveHash.combineFloat(this.maxGforce, PrimitiveHash.combineFloat(this.highestAir, PrimitiveHash.combineFloat(this.maxAirtime, HashUtils.combineInt(this.numberOfAirs, ((this.firmwareVersion == null ? 0 : this.firmwareVersion.hashCode()) + (this.mode.hashCode() + idHash) * 31) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Woo(id=" + this.id + ", mode=" + this.mode + ", firmwareVersion=" + this.firmwareVersion + ", numberOfAirs=" + this.numberOfAirs + ", maxAirtime=" + this.maxAirtime + ", highestAir=" + this.highestAir + ", maxGforce=" + this.maxGforce + ", jumps=" + this.jumps + ")";
    }
}
