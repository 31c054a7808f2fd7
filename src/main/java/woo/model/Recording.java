/*
 * Recording status carrying a points count; equality and hash use only points, and the printed
 * form labels it jumps.
 */
package woo.model;

import util.HashUtils;

/** Device is actively recording. */
public final class Recording extends HardwareStatus {
  public final int points;

  public Recording(int points) {
    this.points = points;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Recording)) {
      return false;
    }

    Recording recording = (Recording) other;
    return points == recording.points;
  }

  @Override
  public int hashCode() {
    // The hash is just points, so Recording(5).hashCode() is 5.
    return Integer.hashCode(points);
  }

  @Override
  public String toString() {
    return HashUtils.appendIntSuffix(new StringBuilder("Recording(jumps="), points, ")");
  }
}
