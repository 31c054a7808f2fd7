/*
 * Idle status carrying a points count, compared and hashed only on that count.
 */
package woo.model;

import util.HashUtils;

/** Device is idle. */
public final class Idle extends HardwareStatus {
  public final int points;

  public Idle(int points) {
    this.points = points;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The class check means Idle(3) never equals Recording(3), even though both hash to 3.
    if (!(other instanceof Idle)) {
      return false;
    }

    Idle idle = (Idle) other;
    return points == idle.points;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(points);
  }

  @Override
  public String toString() {
    return HashUtils.appendIntSuffix(new StringBuilder("Idle(jumps="), points, ")");
  }
}
