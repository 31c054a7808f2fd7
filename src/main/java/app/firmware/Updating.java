/*
 * Update phase that records a step index, a step count, an optional percentage and a progress
 * value, with value equality over all four.
 */
package app.firmware;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Updating extends UpdatePhase {
  public final int step;
  public final int total;
  /**
   * Nullable: equals compares it with Checks.areEqual, hashCode counts null as 0, and toString
   * prints null.
   */
  public final Integer percentage;
  public final int progress;

  public Updating(int step, int total, Integer percentage, int progress) {
    super();
    this.step = step;
    this.total = total;
    this.percentage = percentage;
    this.progress = progress;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Updating)) return false;

    if (this.step != ((Updating) other).step) {
      return false;
    }

    if (this.total != ((Updating) other).total) {
      return false;
    }

    if (!Intrinsics.areEqual(this.percentage, ((Updating) other).percentage)) {
      return false;
    }

    if (this.progress != ((Updating) other).progress) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in declaration order with a multiplier of 31. total is folded in through
    // HashUtils.mixHash, and progress is added last without a further multiply.
    int result = Integer.hashCode(this.step) * 31;
    result = HashUtils.mixHash(this.total, result, 31);
    Integer percentage = this.percentage;
    result = (result + (percentage == null ? 0 : percentage.hashCode())) * 31;
    return Integer.hashCode(this.progress) + result;
  }

  @Override
  public final String toString() {
    return HashUtils.appendEnd(new StringBuilder("Updating(step=").append(this.step).append(", total=").append(this.total)
        .append(", percentage=").append(this.percentage).append(", progress="), this.progress, ")");
  }
}
