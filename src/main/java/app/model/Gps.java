/*
 * Immutable GPS summary: total distance, average and max speed, plus the list of Point2 samples.
 * Equality, hashing and text cover all four values.
 */
package app.model;

import java.util.List;

import app.core.Checks;
import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class Gps {

    public final float totalDistance;

    public final float averageSpeed;

    public final float maxSpeed;

    public final List<Point2> points;

    /**
     * points is passed to Checks.requireNotNull before assignment and is then stored as the same
     * list reference, so if the caller's list is mutable, later changes show up in equals and
     * hashCode.
     */
    public Gps(float totalDistance, float averageSpeed, float maxSpeed, List points) {
        Checks.requireNotNull(points, "points");
        this.totalDistance = totalDistance;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.points = points;
    }

    /**
     * Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, consistent with
     * Float.hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Gps)) {
            return false;
        } else {
            Gps gps2 = (Gps) other;
            if (Float.compare(this.totalDistance, gps2.totalDistance) != 0) {
                return false;
            } else if (Float.compare(this.averageSpeed, gps2.averageSpeed) != 0) {
                return false;
            } else if (Float.compare(this.maxSpeed, gps2.maxSpeed) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.points, gps2.points);
            }
        }
    }

    /**
     * Seeds with Float.hashCode(totalDistance) * 31, folds in averageSpeed and then maxSpeed
     * through PrimitiveHash.hashFloat, and finally adds points.hashCode(), which depends on every
     * Point2 hash and on their order.
     */
    public final int hashCode() {
        return this.points.hashCode() + PrimitiveHash.hashFloat(this.maxSpeed, PrimitiveHash.hashFloat(this.averageSpeed, Float.hashCode(this.totalDistance) * 31, 31), 31);
    }

    public final String toString() {
        return "Gps(totalDistance=" + this.totalDistance + ", averageSpeed=" + this.averageSpeed + ", maxSpeed=" + this.maxSpeed + ", points=" + this.points + ')';
    }
}
