/*
 * Immutable GPS sample: a timestamp, latitude and longitude, plus optional altitude, speed,
 * course, and horizontal and vertical accuracy. Equality and hashing cover every field, and
 * toString renders the timestamp through TimeUtil.format.
 */
package app.model;

import time.TimeUtil;
import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class Point2 {

    public final long timestamp;

    public final double latitude;

    public final double longitude;

    public final Double altitude;

    public final Float speed;

    public final Float course;

    public final Float horizontalAccuracy;

    public final Float verticalAccuracy;

    /**
     * Only timestamp, latitude and longitude are primitives; the five boxed values may be null,
     * and no argument is checked.
     */
    public Point2(long timestamp, double latitude, double longitude, Double altitude, Float speed, Float course, Float horizontalAccuracy, Float verticalAccuracy) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speed = speed;
        this.course = course;
        this.horizontalAccuracy = horizontalAccuracy;
        this.verticalAccuracy = verticalAccuracy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Point2)) {
            return false;
        } else {
            Point2 point2 = (Point2) other;
            // value unused
            int marker = TimeUtil.MARKER;
            if (this.timestamp != point2.timestamp) {
                return false;
            } else if (Double.compare(this.latitude, point2.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, point2.longitude) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.altitude, point2.altitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speed, point2.speed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.course, point2.course)) {
                return false;
            } else if (!Intrinsics.areEqual(this.horizontalAccuracy, point2.horizontalAccuracy)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.verticalAccuracy, point2.verticalAccuracy);
            }
        }
    }

    public final int hashCode() {
        // value unused
        int marker = TimeUtil.MARKER;
        // Each step adds a field hash to the running value and multiplies by 31, in equals order,
        // with null counting as 0. For timestamp 1 at 0,0 with every optional value null, the
        // sequence is 31, 961, 29791, 923521, 28629151, 887503681. Then 27512614111 wraps in int
        // arithmetic to 1742810335, and the final null adds 0.
        int result = Long.hashCode(this.timestamp) * 31;
        int result2 = (Double.hashCode(this.latitude) + result) * 31;
        int t = (Double.hashCode(this.longitude) + result2) * 31;
        Double altitude2 = this.altitude;
        int result4 = (t + (altitude2 != null ? altitude2.hashCode() : 0)) * 31;
        Float speed2 = this.speed;
        int result5 = (result4 + (speed2 != null ? speed2.hashCode() : 0)) * 31;
        Float course2 = this.course;
        int result6 = (result5 + (course2 != null ? course2.hashCode() : 0)) * 31;
        Float horizontalAccuracy2 = this.horizontalAccuracy;
        int result7 = (result6 + (horizontalAccuracy2 != null ? horizontalAccuracy2.hashCode() : 0)) * 31;
        Float verticalAccuracy2 = this.verticalAccuracy;
        return result7 + (verticalAccuracy2 != null ? verticalAccuracy2.hashCode() : 0);
    }

    public final String toString() {
        // The label reads Point, not Point2, and the timestamp is shown via TimeUtil.format rather
        // than as a raw number; the remaining fields print as plain values, nulls included.
        StringBuilder sb = PrimitiveHash.newBuilder("Point(timestamp=", TimeUtil.format(this.timestamp), ", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=" + this.longitude);
        sb.append(", altitude=" + this.altitude);
        sb.append(", speed=" + this.speed);
        sb.append(", course=" + this.course);
        sb.append(", horizontalAccuracy=" + this.horizontalAccuracy);
        sb.append(", verticalAccuracy=" + this.verticalAccuracy);
        sb.append(')');
        return sb.toString();
    }
}
