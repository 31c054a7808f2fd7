/*
 * Immutable value holder for a draft row: a nullable id plus three long values, with value
 * equality over all four fields. equals, hashCode and toString each visit the fields in
 * declaration order, and a field added to one of them needs the same place in the other two.
 */
package de;

import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class DraftEntity {
   public final Long id;
   public final long createdAt;
   public final long recordedAt;
   public final long duration;

   public DraftEntity(Long id, long createdAt, long recordedAt, long duration) {
      this.id = id;
      this.createdAt = createdAt;
      this.recordedAt = recordedAt;
      this.duration = duration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DraftEntity)) {
         return false;
      } else {
         DraftEntity that = (DraftEntity) other;
         // Intrinsics.areEqual is null-safe: two null ids match, so two unsaved drafts with the
         // same three values compare equal, while a null id never matches a set one.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.createdAt != that.createdAt) {
            return false;
         } else if (this.recordedAt != that.recordedAt) {
            return false;
         } else {
            return this.duration == that.duration;
         }
      }
   }

   @Override
   public int hashCode() {
      // each helper adds the value's hash to the running result and multiplies by 31
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = PrimitiveHash.hashLong(this.createdAt, result, 31);
      result = PrimitiveHash.hashLong(this.recordedAt, result, 31);
      // The last field is added without a trailing multiply; e.g. id null, createdAt 1, recordedAt
      // 2, duration 3 gives 0, then 31, then 1023 by the helper rule, and returns 1026.
      return Long.hashCode(this.duration) + result;
   }

   @Override
   public String toString() {
      return "DraftEntity(id=" + this.id + ", createdAt=" + this.createdAt + ", recordedAt=" + this.recordedAt + ", duration=" + this.duration + ")";
   }
}
