/*
 * Ordered steps of the McuFirmwareUpload flow, each with an index and a weight that sets its share
 * of overall progress. getProgress converts a 0 to 100 value inside a step into an overall
 * fraction.
 */
package app.dfu;

import util.HashUtils;

import java.util.ArrayList;

import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

public enum McuStep {
    Initialise(1, 1),
    Disconnect(2, 1),
    Start(3, 1),
    UpdateStarted(4, 1),
    UpdateValidate(5, 1),
    UpdateUpload(6, 1),
    UpdateProgress(7, 40),
    UpdateTest(8, 1),
    UpdateReset(9, 1),
    UpdateConfirm(10, 1),
    Attach(11, 49),
    Validate(12, 1);

    public static final McuStepCompanion Companion = new McuStepCompanion();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;
    /**
     * Weights add up to 99, and UpdateProgress and Attach hold 40 and 49 of them.
     */
    private final int weight;

    private McuStep(int index, int weight2) {
        this.index = index;
        this.weight = weight2;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getWeight() {
        return this.weight;
    }

    /**
     * Only steps with a lower index count toward sum, so UpdateProgress (index 7) starts from
     * 6/100 = 0.06. At progress 50 its passed-on share is 0.40 * 50 / 100 = 0.20.
     */
    public final float getProgress(int progress) {
        McuStep[] values = values();
        ArrayList<McuStep> destination = new ArrayList();
        for (McuStep value : values) {
            if (value.index < this.index) {
                destination.add(value);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
        for (McuStep mcuStep : destination) {
            arrayList.add(Float.valueOf(mcuStep.weight / 100.0f));
        }
        float sum = CollectionsKt.sumOfFloat(arrayList);
        int nextIndex = this.index + 1;
        McuStep[] allSteps = values();
        int length = allSteps.length;
        int i = 0;
        McuStep candidate;
        while (true) {
            if (i >= length) {
                candidate = null;
                break;
            }
            candidate = allSteps[i];
            if (candidate.getIndex() == nextIndex) {
                break;
            }
            i++;
        }
        McuStep otherStep = candidate;
        // The successor's getProgress(0) recurses through all later steps; Validate, the last
        // step, falls back to 1.0.
        float otherSum = otherStep != null ? otherStep.getProgress(0) : 1.0f;
        return HashUtils.interpolate(otherSum, sum, ((float) this.weight) / 100.0f * ((float) progress) / 100.0f, sum);
    }
}
