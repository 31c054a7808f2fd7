/*
 * Immutable value holder for a single jump entry that points to a parent record through
 * draftWooId. It carries an absolute timestamp, relative timing values, float measurements, int
 * category codes, string results, two lists and optional device readings. Four references are
 * checked in the constructor, and the other reference fields may be null. equals compares all 24
 * fields in declaration order, returning false at the first difference, and hashCode folds the
 * same fields in the same order, so a new field must go into both and into toString.
 */
package de;

import app.core.Checks;
import util.PrimitiveHash;

import util.HashUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DraftWooJumpEntity {
   public final Long id;
   public final long draftWooId;
   public final long timestamp;
   public final Long relativeTimestampHundredths;
   public final long relativeCreated;
   public final float height;
   public final Float heightError;
   public final float airtime;
   public final float hPower;
   public final String rotations;
   public final float pop;
   public final float crashVelocity;
   public final float crashPower;
   public final int plNoise;
   public final int somCategory;
   public final String trickResult;
   public final float score;
   public final String landing;
   /**
    * Raw List types leave the element types unchecked; equality uses the lists' own equals, which
    * for standard List implementations is element-wise and order-sensitive.
    */
   public final List qhData;
   public final List rawData;
   public final String firmwareVersion;
   public final Integer firmwareModel;
   public final Integer battery;
   public final Integer temperature;

   public DraftWooJumpEntity(
      Long id,
      long draftWooId,
      long timestamp,
      Long relativeTimestampHundredths,
      long relativeCreated,
      float height,
      Float heightError,
      float airtime,
      float hPower,
      String rotations,
      float pop,
      float crashVelocity,
      float crashPower,
      int plNoise,
      int somCategory,
      String trickResult,
      float score,
      String landing,
      List qhData,
      List rawData,
      String firmwareVersion,
      Integer firmwareModel,
      Integer battery,
      Integer temperature
   ) {
      // The four checks come before any assignment; other reference parameters such as landing and
      // firmwareVersion are not checked and may be stored as null.
      Checks.requireNotNull(rotations, "rotations");
      Checks.requireNotNull(trickResult, "trickResult");
      Checks.requireNotNull(qhData, "qhData");
      Checks.requireNotNull(rawData, "rawData");
      this.id = id;
      this.draftWooId = draftWooId;
      this.timestamp = timestamp;
      this.relativeTimestampHundredths = relativeTimestampHundredths;
      this.relativeCreated = relativeCreated;
      this.height = height;
      this.heightError = heightError;
      this.airtime = airtime;
      this.hPower = hPower;
      this.rotations = rotations;
      this.pop = pop;
      this.crashVelocity = crashVelocity;
      this.crashPower = crashPower;
      this.plNoise = plNoise;
      this.somCategory = somCategory;
      this.trickResult = trickResult;
      this.score = score;
      this.landing = landing;
      // The lists are stored as the given references, so any later change made through the
      // caller's list also changes what equals, hashCode and toString see.
      this.qhData = qhData;
      this.rawData = rawData;
      this.firmwareVersion = firmwareVersion;
      this.firmwareModel = firmwareModel;
      this.battery = battery;
      this.temperature = temperature;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DraftWooJumpEntity)) {
         return false;
      } else {
         DraftWooJumpEntity that = (DraftWooJumpEntity) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.draftWooId != that.draftWooId) {
            return false;
         } else if (this.timestamp != that.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.relativeTimestampHundredths, that.relativeTimestampHundredths)) {
            return false;
         } else if (this.relativeCreated != that.relativeCreated) {
            return false;
         } else if (Float.compare(this.height, that.height) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.heightError, that.heightError)) {
            return false;
         } else if (Float.compare(this.airtime, that.airtime) != 0) {
            return false;
         } else if (Float.compare(this.hPower, that.hPower) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.rotations, that.rotations)) {
            return false;
         } else if (Float.compare(this.pop, that.pop) != 0) {
            return false;
         } else if (Float.compare(this.crashVelocity, that.crashVelocity) != 0) {
            return false;
         } else if (Float.compare(this.crashPower, that.crashPower) != 0) {
            return false;
         } else if (this.plNoise != that.plNoise) {
            return false;
         } else if (this.somCategory != that.somCategory) {
            return false;
         } else if (!Intrinsics.areEqual(this.trickResult, that.trickResult)) {
            return false;
         } else if (Float.compare(this.score, that.score) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.landing, that.landing)) {
            return false;
         } else if (!Intrinsics.areEqual(this.qhData, that.qhData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawData, that.rawData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firmwareVersion, that.firmwareVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firmwareModel, that.firmwareModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.battery, that.battery)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.temperature, that.temperature);
         }
      }
   }

   @Override
   public int hashCode() {
      // each helper adds the value's hash to the running result and multiplies by 31
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = PrimitiveHash.hashLong(this.draftWooId, result, 31);
      result = PrimitiveHash.hashLong(this.timestamp, result, 31);
      // Nullable boxed values hash inline with 0 for null: e.g. a running value of 5 with
      // relativeTimestampHundredths null gives (5 + 0) * 31 = 155.
      result = (result + (this.relativeTimestampHundredths == null ? 0 : this.relativeTimestampHundredths.hashCode())) * 31;
      result = PrimitiveHash.hashLong(this.relativeCreated, result, 31);
      result = PrimitiveHash.hashFloat(this.height, result, 31);
      result = (result + (this.heightError == null ? 0 : this.heightError.hashCode())) * 31;
      result = PrimitiveHash.hashFloat(this.airtime, result, 31);
      result = PrimitiveHash.hashFloat(this.hPower, result, 31);
      // rotations and trickResult go through the helper with no null guard, while landing and
      // firmwareVersion below get an explicit one; the split follows which strings the constructor
      // checks.
      result = HashUtils.hashString(this.rotations, result, 31);
      result = PrimitiveHash.hashFloat(this.pop, result, 31);
      result = PrimitiveHash.hashFloat(this.crashVelocity, result, 31);
      result = PrimitiveHash.hashFloat(this.crashPower, result, 31);
      result = HashUtils.hashInt(this.plNoise, result, 31);
      result = HashUtils.hashInt(this.somCategory, result, 31);
      result = HashUtils.hashString(this.trickResult, result, 31);
      result = PrimitiveHash.hashFloat(this.score, result, 31);
      result = (result + (this.landing == null ? 0 : this.landing.hashCode())) * 31;
      result = HashUtils.hashList(this.qhData, result, 31);
      result = HashUtils.hashList(this.rawData, result, 31);
      result = (result + (this.firmwareVersion == null ? 0 : this.firmwareVersion.hashCode())) * 31;
      result = (result + (this.firmwareModel == null ? 0 : this.firmwareModel.hashCode())) * 31;
      result = (result + (this.battery == null ? 0 : this.battery.hashCode())) * 31;
      // temperature ends the chain with no multiply, like the last field of the other entities;
      // int overflow along the chain wraps silently.
      return result + (this.temperature == null ? 0 : this.temperature.hashCode());
   }

   @Override
   public String toString() {
      // String concatenation prints null fields as null and writes both lists out through their
      // own toString, so this string can grow long.
      return "DraftWooJumpEntity(id=" + this.id + ", draftWooId=" + this.draftWooId + ", timestamp=" + this.timestamp + ", relativeTimestampHundredths=" + this.relativeTimestampHundredths + ", relativeCreated=" + this.relativeCreated + ", height=" + this.height + ", heightError=" + this.heightError + ", airtime=" + this.airtime + ", hPower=" + this.hPower + ", rotations=" + this.rotations + ", pop=" + this.pop + ", crashVelocity=" + this.crashVelocity + ", crashPower=" + this.crashPower + ", plNoise=" + this.plNoise + ", somCategory=" + this.somCategory + ", trickResult=" + this.trickResult + ", score=" + this.score + ", landing=" + this.landing + ", qhData=" + this.qhData + ", rawData=" + this.rawData + ", firmwareVersion=" + this.firmwareVersion + ", firmwareModel=" + this.firmwareModel + ", battery=" + this.battery + ", temperature=" + this.temperature + ")";
   }
}
