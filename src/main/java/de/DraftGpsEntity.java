/*
 * Immutable value holder for three float figures (total distance, average and maximum speed), a
 * long draftId and a nullable own id. equals compares every field in declaration order and returns
 * false at the first mismatch, and hashCode folds the same fields in the same order with factor
 * 31, so both must change together when a field is added.
 */
package de;

import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class DraftGpsEntity {
   public final Long id;
   public final long draftId;
   public final float totalDistance;
   public final float averageSpeed;
   public final float maxSpeed;

   public DraftGpsEntity(Long id, long draftId, float totalDistance, float averageSpeed, float maxSpeed) {
      this.id = id;
      this.draftId = draftId;
      this.totalDistance = totalDistance;
      this.averageSpeed = averageSpeed;
      this.maxSpeed = maxSpeed;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DraftGpsEntity)) {
         return false;
      } else {
         DraftGpsEntity that = (DraftGpsEntity) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.draftId != that.draftId) {
            return false;
         } else if (Float.compare(this.totalDistance, that.totalDistance) != 0) {
            return false;
         } else if (Float.compare(this.averageSpeed, that.averageSpeed) != 0) {
            return false;
         } else {
            return Float.compare(this.maxSpeed, that.maxSpeed) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // each helper adds the value's hash to the running result and multiplies by 31
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = PrimitiveHash.hashLong(this.draftId, result, 31);
      result = PrimitiveHash.hashFloat(this.totalDistance, result, 31);
      result = PrimitiveHash.hashFloat(this.averageSpeed, result, 31);
      // maxSpeed is added with no multiply after it; int overflow in the running sum wraps
      // silently, which is harmless for a hash value.
      return Float.hashCode(this.maxSpeed) + result;
   }

   @Override
   public String toString() {
      return "DraftGpsEntity(id="
         + this.id
         + ", draftId="
         + this.draftId
         + ", totalDistance="
         + this.totalDistance
         + ", averageSpeed="
         + this.averageSpeed
         + ", maxSpeed="
         + this.maxSpeed
         + ")";
   }
}
