/*
 * Immutable serializable value made of a long beaconId, a long start, a nested SpotPreference, a
 * nested QuiverSetupPreference and a boardType string. Callers build it with the five-argument
 * constructor. BeaconPreferenceSerializer builds it through the constructor that takes a bit mask
 * of decoded elements, and that constructor rejects incomplete input. equals, hashCode and
 * toString cover the same five fields, and the static serializer method returns the shared
 * serializer singleton through the companion.
 */
package app.versions2;

import util.PrimitiveHash;
import kotlinx.serialization.Serializable;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BeaconPreference {
    /**
     * Set once in the static block below; its serializer() returns
     * BeaconPreferenceSerializer.INSTANCE.
     */
    public static final BeaconPreferenceCompanion Companion;
    public final long beaconId;
    public final long start;
    public final SpotPreference spot;
    public final QuiverSetupPreference quiverSetup;
    public final String boardType;

    /**
     * Stores the arguments without null checks, but hashCode dereferences spot, quiverSetup and
     * boardType, so those three must be non-null for the object to be hashed.
     */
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
            // Bits 1, 2, 4, 8 and 16 stand for beacon_id, start, spot, quiver_setup and
            // board_type. For example, input without spot gives seen 27, and 27 & 31 is 27 rather
            // than 31, so the library call throws and reports spot as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, BeaconPreferenceSerializer.descriptor);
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
        // areEqual compares null-safely and otherwise uses the nested types' own equals, which
        // compare all of their fields.
        if (!Intrinsics.areEqual(this.spot, beaconPreference.spot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quiverSetup, beaconPreference.quiverSetup)) {
            return false;
        }
        return Intrinsics.areEqual(this.boardType, beaconPreference.boardType);
    }

    public final int hashCode() {
        // Starts from beaconId, mixes in start, spot and quiverSetup with 31 as the multiplier at
        // each step, and adds boardType last. It therefore covers exactly the fields equals
        // compares.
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

    // The serializer as the Kotlin callers read it from the class.
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<BeaconPreference> serializer() {
        // Casts the companion's raw serializer to the typed form; the companion always returns
        // BeaconPreferenceSerializer.INSTANCE, which only produces BeaconPreference.
        return (kotlinx.serialization.KSerializer<BeaconPreference>) Companion.serializer();
    }

    static {
        BeaconPreferenceCompanion companion = new BeaconPreferenceCompanion();
        Companion = companion;
    }
}
