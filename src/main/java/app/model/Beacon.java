/*
 * Immutable record of a beacon id, a start time, a spot, a board setup and a board type. Equality,
 * hashing and text are built from all five fields. Equal beacons must hash alike, so equals and
 * hashCode visit the same fields in the same order.
 */
package app.model;

import com.zalbevio.woo.data.model.BoardType;

import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class Beacon {

    public final long beaconId;
    public final long start;
    public final SmallSpot spot;
    public final SmallBoard quiverSetup;
    public final BoardType boardType;

    public Beacon(long beaconId, long start, SmallSpot spot, SmallBoard quiverSetup, BoardType boardType) {
        this.beaconId = beaconId;
        this.start = start;
        this.spot = spot;
        this.quiverSetup = quiverSetup;
        this.boardType = boardType;
    }

    /**
     * Checks the primitive fields first. spot and quiverSetup go through Intrinsics.areEqual,
     * which treats two nulls as equal, while boardType is compared by reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Beacon)) {
            return false;
        } else {
            Beacon beacon2 = (Beacon) other;
            if (this.beaconId != beacon2.beaconId) {
                return false;
            } else if (this.start != beacon2.start) {
                return false;
            } else if (!Intrinsics.areEqual(this.spot, beacon2.spot)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quiverSetup, beacon2.quiverSetup)) {
                return false;
            } else {
                return this.boardType == beacon2.boardType;
            }
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31: a beaconId of 2 gives
     * Long.hashCode 2, so 62 seeds the start step. hashCode is called directly on spot,
     * quiverSetup and boardType, so all three must be non-null when this runs.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.beaconId);
        return this.boardType.hashCode() + ((this.quiverSetup.hashCode() + ((this.spot.hashCode() + PrimitiveHash.hashLong(this.start, result * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Beacon(beaconId=" + this.beaconId + ", start=" + this.start + ", spot=" + this.spot + ", quiverSetup=" + this.quiverSetup + ", boardType=" + this.boardType + ')';
    }
}
