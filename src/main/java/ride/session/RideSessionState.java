/*
 * Immutable ride session state made of a session type and four flags: watch visibility, safety,
 * live leaderboard and live jumps. Equality and hashing cover all five fields, so two states with
 * the same values are equal. As a result, a state flow treats a recomputed identical state as
 * unchanged.
 */
package ride.session;

import com.zalbevio.woo.feature.ride.RideSessionType;


import kotlin.jvm.internal.Intrinsics;

/**
 * Representation of state of a ride session.
 */
public final class RideSessionState extends SessionState {
    public final RideSessionType type;
    public final boolean watchVisible;
    public final boolean featureSafety;
    public final boolean featureLiveLeaderboard;
    public final boolean featureLiveJumps;

    public RideSessionState(RideSessionType type, boolean watchVisible, boolean featureSafety, boolean featureLiveLeaderboard, boolean featureLiveJumps) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.watchVisible = watchVisible;
        this.featureSafety = featureSafety;
        this.featureLiveLeaderboard = featureLiveLeaderboard;
        this.featureLiveJumps = featureLiveJumps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RideSessionState)) return false;
            RideSessionState result = (RideSessionState) other;
            // The type is compared by reference with !=, then each flag in field order; the first
            // mismatch returns false.
            if (this.type != result.type) {
                return false;
            } else if (watchVisible != result.watchVisible) {
                return false;
            } else if (featureSafety != result.featureSafety) {
                return false;
            } else if (featureLiveLeaderboard != result.featureLiveLeaderboard) {
                return false;
            } else if (featureLiveJumps != result.featureLiveJumps) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31; the last field is added
        // without the multiply. Boolean.hashCode gives 1231 for true and 1237 for false, so the
        // flags shift the result even when only one differs.
        int v1 = this.type.hashCode() * 31;
        v1 = (v1 + Boolean.hashCode(watchVisible)) * 31;
        v1 = (v1 + Boolean.hashCode(featureSafety)) * 31;
        v1 = (v1 + Boolean.hashCode(featureLiveLeaderboard)) * 31;
        return v1 + Boolean.hashCode(this.featureLiveJumps);
    }

    @Override
    public final String toString() {
        return "Result(type=" + type + ", watchVisible=" + watchVisible + ", featureSafety=" + featureSafety + ", featureLiveLeaderboard=" + featureLiveLeaderboard + ", featureLiveJumps=" + featureLiveJumps + ")";
    }
}
