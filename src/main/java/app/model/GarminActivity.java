/*
 * Immutable value type for one recorded activity: id, recording time, duration, type, title and
 * two optional measurements. equals, hashCode and toString all cover the same seven fields, so
 * instances with equal fields are interchangeable as map keys or set members.
 */
package app.model;

import util.PrimitiveHash;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GarminActivity {
    public final long id;
    public final long recordedAt;
    public final long duration;
    public final String activityType;
    public final String title;
    public final Float maxSpeed;
    public final Float totalDistance;

    /**
     * activityType and name must be non-null, and name is stored as title; maxSpeed and
     * totalDistance may be null.
     */
    public GarminActivity(long id, long recordedAt, long duration, String activityType, String name, Float maxSpeed, Float totalDistance) {
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.recordedAt = recordedAt;
        this.duration = duration;
        this.activityType = activityType;
        this.title = name;
        this.maxSpeed = maxSpeed;
        this.totalDistance = totalDistance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarminActivity)) {
            return false;
        }
        GarminActivity garminActivity = (GarminActivity) obj;
        if (this.id != garminActivity.id) {
            return false;
        }
        if (this.recordedAt != garminActivity.recordedAt) {
            return false;
        }
        if (this.duration != garminActivity.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityType, garminActivity.activityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, garminActivity.title)) {
            return false;
        }
        // Nullable Floats are compared with Float.equals, so two NaN values count as equal while
        // 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(this.maxSpeed, garminActivity.maxSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalDistance, garminActivity.totalDistance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with a factor of 31, starting from Long.hashCode(id); for
        // example, id 5 gives 5 * 31 = 155 before recordedAt is added.
        int idHash = Long.hashCode(this.id) * 31;
        int recordedAtHash = PrimitiveHash.combineLong(this.recordedAt, idHash, 31);
        int textHash = HashUtils.combineObject(this.title, HashUtils.combineObject(this.activityType, PrimitiveHash.combineLong(this.duration, recordedAtHash, 31), 31), 31);
        Float speed = this.maxSpeed;
        // A null maxSpeed or totalDistance contributes 0.
        int speedHash = (textHash + (speed == null ? 0 : speed.hashCode())) * 31;
        Float distance = this.totalDistance;
        return speedHash + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the title under the label name, matching the constructor parameter.
        return "Garmin(id=" + this.id + ", recordedAt=" + this.recordedAt + ", duration=" + this.duration + ", activityType=" + this.activityType + ", name=" + this.title + ", maxSpeed=" + this.maxSpeed + ", totalDistance=" + this.totalDistance + ")";
    }
}
