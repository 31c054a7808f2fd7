/*
 * Immutable value holder for summary data tied to a draft by draftId: two required strings (wooId
 * and wooFirmwareVersion), two int values, three float values and a nullable own id. The
 * constructor checks both strings before storing anything. equals and hashCode then walk all nine
 * fields in declaration order, equals returning false at the first field that differs.
 */
package de;

import app.core.Checks;
import util.PrimitiveHash;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DraftWooEntity {
   public final Long id;
   public final long draftId;
   public final String wooId;
   public final int wooMode;
   public final String wooFirmwareVersion;
   public final int numberOfAirs;
   public final float maxAirtime;
   public final float highestAir;
   public final float maxGForce;

   public DraftWooEntity(
      Long id, long draftId, String wooId, int wooMode, String wooFirmwareVersion, int numberOfAirs, float maxAirtime, float highestAir, float maxGForce
   ) {
      // Both string checks run before any field is assigned; id is not checked, since a null id is
      // allowed and handled by the null-safe comparisons below.
      Checks.requireNotNull(wooId, "wooId");
      Checks.requireNotNull(wooFirmwareVersion, "wooFirmwareVersion");
      this.id = id;
      this.draftId = draftId;
      this.wooId = wooId;
      this.wooMode = wooMode;
      this.wooFirmwareVersion = wooFirmwareVersion;
      this.numberOfAirs = numberOfAirs;
      this.maxAirtime = maxAirtime;
      this.highestAir = highestAir;
      this.maxGForce = maxGForce;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DraftWooEntity)) {
         return false;
      } else {
         DraftWooEntity that = (DraftWooEntity) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.draftId != that.draftId) {
            return false;
         } else if (!Intrinsics.areEqual(this.wooId, that.wooId)) {
            return false;
         } else if (this.wooMode != that.wooMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.wooFirmwareVersion, that.wooFirmwareVersion)) {
            return false;
         } else if (this.numberOfAirs != that.numberOfAirs) {
            return false;
         } else if (Float.compare(this.maxAirtime, that.maxAirtime) != 0) {
            return false;
         } else if (Float.compare(this.highestAir, that.highestAir) != 0) {
            return false;
         } else {
            return Float.compare(this.maxGForce, that.maxGForce) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // each helper adds the value's hash to the running result and multiplies by 31
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = PrimitiveHash.hashLong(this.draftId, result, 31);
      // The string fields are hashed without the null guard used for id; the constructor passes
      // both through Checks.requireNotNull first.
      result = HashUtils.hashString(this.wooId, result, 31);
      result = HashUtils.hashInt(this.wooMode, result, 31);
      result = HashUtils.hashString(this.wooFirmwareVersion, result, 31);
      result = HashUtils.hashInt(this.numberOfAirs, result, 31);
      result = PrimitiveHash.hashFloat(this.maxAirtime, result, 31);
      result = PrimitiveHash.hashFloat(this.highestAir, result, 31);
      // maxGForce is added last with no multiply; e.g. a running value of 62 and maxGForce 0.0f
      // returns 62, since Float.hashCode(0.0f) is 0.
      return Float.hashCode(this.maxGForce) + result;
   }

   @Override
   public String toString() {
      return "DraftWooEntity(id="
         + this.id
         + ", draftId="
         + this.draftId
         + ", wooId="
         + this.wooId
         + ", wooMode="
         + this.wooMode
         + ", wooFirmwareVersion="
         + this.wooFirmwareVersion
         + ", numberOfAirs="
         + this.numberOfAirs
         + ", maxAirtime="
         + this.maxAirtime
         + ", highestAir="
         + this.highestAir
         + ", maxGForce="
         + this.maxGForce
         + ")";
   }
}
