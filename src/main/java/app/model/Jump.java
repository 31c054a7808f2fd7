/*
 * Immutable measurement of one jump: timing, height, airtime, power and crash values, rotations,
 * trick result and score, the qhData and rawData lists, and device details such as firmware,
 * battery and temperature. Boxed fields may hold null. equals, hashCode and toString each walk all
 * twenty-two fields in declaration order.
 */
package app.model;

import com.zalbevio.woo.data.model.TrickLanding;

import util.HashUtils;
import util.PrimitiveHash;
import app.core.Checks;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Jump {

    public final long timestamp;

    /**
     * Boxed, so null is allowed; equals matches two nulls and hashCode counts null as 0.
     */
    public final Long relativeTimestampHundredths;

    public final long relativeCreated;

    public final float height;

    /**
     * Nullable like relativeTimestampHundredths; compared through Intrinsics.areEqual, which for
     * non-null values delegates to Float.equals.
     */
    public final Float heightError;

    public final float airtime;

    public final float hPower;

    /**
     * Raw List that the constructor does not check; equals compares it with Intrinsics.areEqual.
     */
    public final List rotations;

    public final float pop;

    public final float crashVelocity;

    public final float crashPower;

    public final int plNoise;

    public final int somCategory;

    public final String trickResult;

    public final float score;

    /**
     * Compared by reference in equals and hashed as 0 when null.
     */
    public final TrickLanding landing;

    public final List qhData;

    public final List rawData;

    public final String firmwareVersion;

    /**
     * firmwareModel, battery and temperature are boxed Integers that may be null; each hashes as 0
     * when absent.
     */
    public final Integer firmwareModel;

    public final Integer battery;

    public final Integer temperature;

    /**
     * Stores every argument as given. Only trickResult, qhData and rawData are passed to
     * Checks.requireNotNull, and those calls run before any field is set.
     */
    public Jump(
            long timestamp,
            Long relativeTimestampHundredths,
            long relativeCreated,
            float height,
            Float heightError,
            float airtime,
            float hPower,
            List rotations,
            float pop,
            float crashVelocity,
            float crashPower,
            int plNoise,
            int somCategory,
            String trickResult,
            float score,
            TrickLanding landing,
            List qhData,
            List rawData,
            String firmwareVersion,
            Integer firmwareModel,
            Integer battery,
            Integer temperature) {
        Checks.requireNotNull(trickResult, "trickResult");
        Checks.requireNotNull(qhData, "qhData");
        Checks.requireNotNull(rawData, "rawData");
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
        this.qhData = qhData;
        this.rawData = rawData;
        this.firmwareVersion = firmwareVersion;
        this.firmwareModel = firmwareModel;
        this.battery = battery;
        this.temperature = temperature;
    }

    /**
     * Returns false at the first mismatching field. Boxed and reference fields use
     * Intrinsics.areEqual, which matches two nulls, and landing uses ==.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Jump)) {
            return false;
        } else {
            Jump jump2 = (Jump) other;
            if (this.timestamp != jump2.timestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.relativeTimestampHundredths, jump2.relativeTimestampHundredths)) {
                return false;
            } else if (this.relativeCreated != jump2.relativeCreated) {
                // Float.compare treats two NaN heights as equal and keeps 0.0f apart from -0.0f;
                // the other float fields follow the same rule.
                return false;
            } else if (Float.compare(this.height, jump2.height) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.heightError, jump2.heightError)) {
                return false;
            } else if (Float.compare(this.airtime, jump2.airtime) != 0) {
                return false;
            } else if (Float.compare(this.hPower, jump2.hPower) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.rotations, jump2.rotations)) {
                return false;
            } else if (Float.compare(this.pop, jump2.pop) != 0) {
                return false;
            } else if (Float.compare(this.crashVelocity, jump2.crashVelocity) != 0) {
                return false;
            } else if (Float.compare(this.crashPower, jump2.crashPower) != 0) {
                return false;
            } else if (this.plNoise != jump2.plNoise) {
                return false;
            } else if (this.somCategory != jump2.somCategory) {
                return false;
            } else if (!Intrinsics.areEqual(this.trickResult, jump2.trickResult)) {
                return false;
            } else if (Float.compare(this.score, jump2.score) != 0) {
                return false;
            } else if (this.landing != jump2.landing) {
                return false;
            } else if (!Intrinsics.areEqual(this.qhData, jump2.qhData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rawData, jump2.rawData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firmwareVersion, jump2.firmwareVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firmwareModel, jump2.firmwareModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.battery, jump2.battery)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.temperature, jump2.temperature);
            }
        }
    }

    /**
     * Chains all twenty-two fields in equals order. Inline steps add the field hash and multiply
     * by 31, while the PrimitiveHash and HashUtils helpers receive the running value and 31. A
     * timestamp of 10 gives Long.hashCode 10, so 310 enters the next step.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.timestamp) * 31;
        Long relativeTimestampHundredths2 = this.relativeTimestampHundredths;
        // A null relativeTimestampHundredths contributes 0, so with the 310 from above this step
        // yields 310 * 31 = 9610.
        int result2 = (result + (relativeTimestampHundredths2 != null ? relativeTimestampHundredths2.hashCode() : 0)) * 31;
        int c = PrimitiveHash.hashLong(this.relativeCreated, result2, 31);
        int a = PrimitiveHash.hashFloat(this.height, c, 31);
        Float heightError2 = this.heightError;
        int result3 = (a + (heightError2 != null ? heightError2.hashCode() : 0)) * 31;
        // airtime, hPower and rotations are folded with the innermost call running first, which
        // keeps the declaration order.
        int d = HashUtils.hashList(this.rotations, PrimitiveHash.hashFloat(this.hPower, PrimitiveHash.hashFloat(this.airtime, result3, 31), 31), 31);
        // Folds in pop, crashVelocity, crashPower, plNoise, somCategory and trickResult in that
        // order; the innermost call runs first.
        int c1 = HashUtils.hashString(this.trickResult, HashUtils.hashInt(this.somCategory, HashUtils.hashInt(this.plNoise, PrimitiveHash.hashFloat(this.crashPower, PrimitiveHash.hashFloat(this.crashVelocity, PrimitiveHash.hashFloat(this.pop, d, 31), 31), 31), 31), 31), 31);
        int scoreHash = PrimitiveHash.hashFloat(this.score, c1, 31);
        TrickLanding trickLanding = this.landing;
        // A null landing adds 0; otherwise its own hashCode is used, which is consistent with the
        // reference comparison in equals.
        int result4 = (scoreHash + (trickLanding != null ? trickLanding.hashCode() : 0)) * 31;
        int result5 = HashUtils.hashList(this.rawData, HashUtils.hashList(this.qhData, result4, 31), 31);
        String str = this.firmwareVersion;
        int result6 = (result5 + (str != null ? str.hashCode() : 0)) * 31;
        Integer firmwareModel2 = this.firmwareModel;
        int result7 = (result6 + (firmwareModel2 != null ? firmwareModel2.hashCode() : 0)) * 31;
        Integer battery2 = this.battery;
        int result8 = (result7 + (battery2 != null ? battery2.hashCode() : 0)) * 31;
        Integer temperature2 = this.temperature;
        // The last field is added without a trailing * 31, as in the other hashCode methods here.
        return result8 + (temperature2 != null ? temperature2.hashCode() : 0);
    }

    /**
     * Appends each label and value in constructor order inside Jump(...); null boxed fields print
     * as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Jump(timestamp=" + this.timestamp);
        sb.append(", relativeTimestampHundredths=" + this.relativeTimestampHundredths);
        sb.append(", relativeCreated=" + (this.relativeCreated));
        sb.append(", height=" + this.height);
        sb.append(", heightError=" + this.heightError);
        sb.append(", airtime=" + this.airtime);
        sb.append(", hPower=" + this.hPower);
        sb.append(", rotations=" + this.rotations);
        sb.append(", pop=" + this.pop);
        sb.append(", crashVelocity=" + this.crashVelocity);
        sb.append(", crashPower=" + this.crashPower);
        sb.append(", plNoise=" + this.plNoise);
        sb.append(", somCategory=" + this.somCategory);
        sb.append(", trickResult=" + this.trickResult);
        sb.append(", score=" + this.score);
        sb.append(", landing=" + this.landing);
        sb.append(", qhData=" + this.qhData);
        sb.append(", rawData=" + this.rawData);
        sb.append(", firmwareVersion=" + this.firmwareVersion);
        sb.append(", firmwareModel=" + this.firmwareModel);
        sb.append(", battery=" + this.battery);
        sb.append(", temperature=" + this.temperature);
        sb.append(')');
        return sb.toString();
    }
}
