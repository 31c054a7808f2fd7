/*
 * Immutable value holder for one timed position sample that points to a parent record through
 * draftGpsId. Timestamp, latitude and longitude are primitives, while altitude, speed, course and
 * both accuracies are boxed and may be null. equals and hashCode cover all ten fields in one
 * order, using null-safe checks and a hash of 0 for the boxed ones.
 */
package de;

import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class DraftGpsPointEntity {
   public final Long id;
   public final long draftGpsId;
   public final long timestamp;
   public final double latitude;
   public final double longitude;
   public final Double altitude;
   public final Float speed;
   public final Float course;
   public final Float horizontalAccuracy;
   public final Float verticalAccuracy;

   public DraftGpsPointEntity(
      Long id,
      long draftGpsId,
      long timestamp,
      double latitude,
      double longitude,
      Double altitude,
      Float speed,
      Float course,
      Float horizontalAccuracy,
      Float verticalAccuracy
   ) {
      this.id = id;
      this.draftGpsId = draftGpsId;
      this.timestamp = timestamp;
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
      this.speed = speed;
      this.course = course;
      this.horizontalAccuracy = horizontalAccuracy;
      this.verticalAccuracy = verticalAccuracy;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DraftGpsPointEntity)) {
         return false;
      } else {
         DraftGpsPointEntity that = (DraftGpsPointEntity) other;
         // The id and the primitive fields are checked first; the boxed optional fields are only
         // compared once all of those match.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.draftGpsId != that.draftGpsId) {
            return false;
         } else if (this.timestamp != that.timestamp) {
            return false;
         } else if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.altitude, that.altitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.speed, that.speed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.course, that.course)) {
            return false;
         } else if (!Intrinsics.areEqual(this.horizontalAccuracy, that.horizontalAccuracy)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verticalAccuracy, that.verticalAccuracy);
         }
      }
   }

   @Override
   public int hashCode() {
      // each helper adds the value's hash to the running result and multiplies by 31
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = PrimitiveHash.hashLong(this.draftGpsId, result, 31);
      result = PrimitiveHash.hashLong(this.timestamp, result, 31);
      // Inline form of the add-then-multiply step; Double.hashCode folds the high and low 32 bits
      // of the value's IEEE bits together with XOR.
      result = (Double.hashCode(this.latitude) + result) * 31;
      result = (Double.hashCode(this.longitude) + result) * 31;
      // A null optional adds 0, so a running value of 10 with altitude null becomes (10 + 0) * 31
      // = 310, the same as altitude 0.0, whose hash is also 0; equals still tells the two apart.
      result = (result + (this.altitude == null ? 0 : this.altitude.hashCode())) * 31;
      result = (result + (this.speed == null ? 0 : this.speed.hashCode())) * 31;
      result = (result + (this.course == null ? 0 : this.course.hashCode())) * 31;
      result = (result + (this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode())) * 31;
      // verticalAccuracy ends the chain with no multiply after it, as the last field does in the
      // other entities.
      return result + (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode());
   }

   @Override
   public String toString() {
      return "DraftGpsPointEntity(id=" + this.id + ", draftGpsId=" + this.draftGpsId + ", timestamp=" + this.timestamp + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", speed=" + this.speed + ", course=" + this.course + ", horizontalAccuracy=" + this.horizontalAccuracy + ", verticalAccuracy=" + this.verticalAccuracy + ")";
   }
}
