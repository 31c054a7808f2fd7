/*
 * Ordered bootloader update steps, each with an index and a weight that sets its share of overall
 * progress. getProgress turns a step plus a 0 to 100 progress value within it into an overall
 * fraction.
 */
package app.dfu;

import util.HashUtils;

import java.util.ArrayList;

import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

public enum DfuStep {
    Initialise(1, 1),
    ClearFlash(2, 1),
    ClearFlashProgress(3, 30),
    EnterBootloader(4, 2),
    Disconnect(5, 2),
    DiscoverBootloaderDevice(6, 5),
    Start(7, 2),
    UpdateConnecting(8, 1),
    UpdateConnected(9, 1),
    UpdateProgress(10, 42),
    Attach(11, 10),
    Validate(12, 5);

    public static final DfuStepCompanion Companion = new DfuStepCompanion();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;
    /**
     * Weights are divided by 100 to form fractions; across all steps they add up to 102.
     */
    private final int weight;

    private DfuStep(int index, int weight2) {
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
     * sum is the total weight fraction of all steps with a lower index, so UpdateProgress gets
     * 45/100 = 0.45. At progress 50 its own share passed on is 0.42 * 50 / 100 = 0.21.
     */
    public final float getProgress(int progress) {
        DfuStep[] values = values();
        ArrayList<DfuStep> destination = new ArrayList();
        for (DfuStep value : values) {
            if (value.index < this.index) {
                destination.add(value);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
        for (DfuStep dfuStep : destination) {
            arrayList.add(Float.valueOf(dfuStep.weight / 100.0f));
        }
        float sum = CollectionsKt.sumOfFloat(arrayList);
        int nextIndex = this.index + 1;
        DfuStep[] allSteps = values();
        int length = allSteps.length;
        int i = 0;
        DfuStep candidate;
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
        // The following step's start value comes from its own getProgress(0), which recurses
        // forward through every later step. Validate is the last step, has no successor, and uses
        // 1.0 instead.
        DfuStep nextStep = candidate;
        return HashUtils.interpolate(nextStep != null ? nextStep.getProgress(0) : 1.0f, sum, ((float) this.weight) / 100.0f * ((float) progress) / 100.0f, sum);
    }
}
