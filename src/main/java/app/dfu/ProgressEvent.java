/*
 * Immutable value that describes update progress as four ints: step, total, stepProgress and
 * overallProgress. equals compares all four fields and hashCode mixes all four, so equal events
 * always share a hash code.
 */
package app.dfu;

import util.HashUtils;

public final class ProgressEvent {
    public final int step;
    public final int total;
    public final int stepProgress;
    public final int overallProgress;

    public ProgressEvent(int step, int total, int stepProgress, int overallProgress) {
        this.step = step;
        this.total = total;
        this.stepProgress = stepProgress;
        this.overallProgress = overallProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, passing this instanceof check means the object is exactly a
        // ProgressEvent.
        if (!(other instanceof ProgressEvent)) {
            return false;
        }
        ProgressEvent event = (ProgressEvent) other;
        if (this.step != event.step) {
            return false;
        }
        if (this.total != event.total) {
            return false;
        }
        if (this.stepProgress != event.stepProgress) {
            return false;
        }
        return this.overallProgress == event.overallProgress;
    }

    @Override
    public final int hashCode() {
        // step is multiplied by 31, then total and stepProgress are folded in through
        // HashUtils.hashCombine with 31, and overallProgress is added last.
        return Integer.hashCode(this.overallProgress) +
               HashUtils.hashCombine(this.stepProgress,
                   HashUtils.hashCombine(this.total,
                       Integer.hashCode(this.step) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text begins with FirmwareUpdateProgress rather than the class name. The last field
        // and the closing parenthesis are handed to HashUtils.appendTail.
        StringBuilder builder = new StringBuilder("FirmwareUpdateProgress(step=");
        builder.append(this.step);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", stepProgress=");
        builder.append(this.stepProgress);
        builder.append(", overallProgress=");
        return HashUtils.appendTail(builder, this.overallProgress, ")");
    }
}
