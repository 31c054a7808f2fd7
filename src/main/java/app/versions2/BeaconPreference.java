package app.versions2;

import app.core.Checks;
import hashing.PrimitiveHash;
import runtime.EnumEntriesFactory;
import serialization.Serializable;
import util.HashUtils;

@Serializable
public final class BeaconPreference {
    public static final BeaconPreferenceCompanion Companion;
    public final long beaconId;
    public final long start;
    public final SpotPreference spot;
    public final QuiverSetupPreference quiverSetup;
    public final String boardType;

    public BeaconPreference(long beaconId, long start, SpotPreference spot, QuiverSetupPreference quiverSetup, String boardType) {
        this.beaconId = beaconId;
        this.start = start;
        this.spot = spot;
        this.quiverSetup = quiverSetup;
        this.boardType = boardType;
    }


    public BeaconPreference(
            int seen,
            long beaconId,
            long start,
            SpotPreference spot,
            QuiverSetupPreference quiverSetup,
            String boardType
    ) {
        // all five elements are required
        if (31 != (seen & 0x1F)) {
            EnumEntriesFactory.throwMissingFieldException(seen, 31, BeaconPreferenceSerializer.descriptor);
            throw null;
        }
        this.beaconId = beaconId;
        this.start = start;
        this.spot = spot;
        this.quiverSetup = quiverSetup;
        this.boardType = boardType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconPreference)) {
            return false;
        }
        BeaconPreference beaconPreference = (BeaconPreference) other;
        if (this.beaconId != beaconPreference.beaconId) {
            return false;
        }
        if (this.start != beaconPreference.start) {
            return false;
        }
        if (!Checks.areEqual(this.spot, beaconPreference.spot)) {
            return false;
        }
        if (!Checks.areEqual(this.quiverSetup, beaconPreference.quiverSetup)) {
            return false;
        }
        return Checks.areEqual(this.boardType, beaconPreference.boardType);
    }

    public final int hashCode() {
        return this.boardType.hashCode() + ((this.quiverSetup.hashCode() + (this.spot.hashCode() + PrimitiveHash.hashLong(this.start, Long.hashCode(this.beaconId) * 31, 31)) * 31) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconPreference(beaconId=");
        sb.append(this.beaconId);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", spot=");
        sb.append(this.spot);
        sb.append(", quiverSetup=");
        sb.append(this.quiverSetup);
        sb.append(", boardType=");
        return HashUtils.finish(sb, this.boardType, ")");
    }

    static {
        BeaconPreferenceCompanion companion = new BeaconPreferenceCompanion();
        Companion = companion;
    }
}
