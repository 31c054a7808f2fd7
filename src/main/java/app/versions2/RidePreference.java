/*
 * Immutable serializable value of six fields: a long start, an optional Long end, a type key
 * string and three boolean flags. The public constructor takes a RideSessionType and stores only
 * its key string. RidePreferenceSerializer builds instances through the mask constructor, which
 * receives the key string exactly as decoded. equals, hashCode and toString cover all six fields.
 */
package app.versions2;

import com.zalbevio.woo.feature.ride.RideSessionType;

import kotlinx.serialization.Serializable;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RidePreference {
    public static final RidePreferenceCompanion Companion;
    public final long start;
    public final Long end;
    /**
     * Holds the session type's key string, not the enum itself.
     */
    public final String type;
    public final boolean safety;
    public final boolean liveLeaderboard;
    public final boolean liveJumps;

    /**
     * A null type is rejected, and so is a null key returned by getKey.
     */
    public RidePreference(long start, Long end, RideSessionType type, boolean safety, boolean liveLeaderboard, boolean liveJumps) {
        Intrinsics.checkNotNullParameter(type, "type");
        String key = type.getKey();
        Intrinsics.checkNotNullParameter(key, "type");
        this.start = start;
        this.end = end;
        this.type = key;
        this.safety = safety;
        this.liveLeaderboard = liveLeaderboard;
        this.liveJumps = liveJumps;
    }

    public RidePreference(int seen, long start, Long end, String type, boolean safety, boolean liveLeaderboard, boolean liveJumps) {
        // all six elements are required
        if (63 != (seen & 0x3F)) {
            // Bits 1 to 32 follow start, end, type, safety, live_leaderboard and live_jumps, and
            // an end decoded as null still sets its bit. For instance, omitting live_jumps leaves
            // seen at 31, short of 63.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, RidePreferenceSerializer.descriptor);
            throw null;
        }
        this.start = start;
        this.end = end;
        this.type = type;
        this.safety = safety;
        this.liveLeaderboard = liveLeaderboard;
        this.liveJumps = liveJumps;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RidePreference)) {
            return false;
        }
        RidePreference ridePreference = (RidePreference) other;
        if (this.start != ridePreference.start) {
            return false;
        }
        // areEqual handles the nullable Long end and compares boxed values with equals rather than
        // by identity.
        if (!Intrinsics.areEqual(this.end, ridePreference.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ridePreference.type)) {
            return false;
        }
        if (this.safety != ridePreference.safety) {
            return false;
        }
        if (this.liveLeaderboard != ridePreference.liveLeaderboard) {
            return false;
        }
        return this.liveJumps == ridePreference.liveJumps;
    }

    public final int hashCode() {
        // A null end adds 0. start, end and type are folded with 31 before the three flags are
        // mixed in.
        int hash = HashUtils.hashString(this.type, ((Long.hashCode(this.start) * 31) + (this.end == null ? 0 : this.end.hashCode())) * 31, 31);
        return Boolean.hashCode(this.liveJumps) + HashUtils.hashBoolean(this.liveLeaderboard, HashUtils.hashBoolean(this.safety, hash, 31), 31);
    }

    public final String toString() {
        return "RidePreference(start=" + this.start + ", end=" + this.end + ", type=" + this.type + ", safety=" + this.safety + ", liveLeaderboard=" + this.liveLeaderboard + ", liveJumps=" + this.liveJumps + ")";
    }

    // The serializer as the Kotlin callers read it from the class.
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RidePreference> serializer() {
        // Casts the companion's raw serializer, which is always RidePreferenceSerializer.INSTANCE.
        return (kotlinx.serialization.KSerializer<RidePreference>) Companion.serializer();
    }

    static {
        RidePreferenceCompanion companion = new RidePreferenceCompanion();
        Companion = companion;
    }
}
