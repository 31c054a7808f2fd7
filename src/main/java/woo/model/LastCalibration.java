/*
 * Holds one immutable snapshot of a calibration: four doubles q0 to q3, a value, a timestamp,
 * temperature, zOffset and count. Snapshots are compared field by field and hashed over the same
 * nine fields, so equal snapshots hash equal. Each one prints as a single-line summary.
 */
package woo.model;

import util.HashUtils;
import util.PrimitiveHash;

/** Describes the most recent device calibration. */
public final class LastCalibration {
  public final double q0;
  public final double q1;
  public final double q2;
  public final double q3;
  public final double value;
  public final long timestamp;
  public final int temperature;
  public final int zOffset;
  public final int count;

  public LastCalibration(double q0, double q1, double q2, double q3, double value, long timestamp, int temperature, int zOffset, int count) {
    super();
    this.q0 = q0;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.value = value;
    this.timestamp = timestamp;
    this.temperature = temperature;
    this.zOffset = zOffset;
    this.count = count;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LastCalibration)) {
      return false;
    }

    LastCalibration lastCalibration = (LastCalibration) other;
    // Double.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which
    // matches how Double.hashCode treats them.
    if (Double.compare(q0, lastCalibration.q0) != 0) {
      return false;
    }
    if (Double.compare(q1, lastCalibration.q1) != 0) {
      return false;
    }
    if (Double.compare(q2, lastCalibration.q2) != 0) {
      return false;
    }
    if (Double.compare(q3, lastCalibration.q3) != 0) {
      return false;
    }
    if (Double.compare(value, lastCalibration.value) != 0) {
      return false;
    }
    if (timestamp != lastCalibration.timestamp) {
      return false;
    }
    if (temperature != lastCalibration.temperature) {
      return false;
    }
    if (zOffset != lastCalibration.zOffset) {
      return false;
    }
    return count == lastCalibration.count;
  }

  @Override
  public int hashCode() {
    // Each double hash is added to the running result and then multiplied by 31 before the next
    // field, so field order matters: swapping q0 and q1 usually changes the hash.
    int result = Double.hashCode(q0) * 31;
    result = (Double.hashCode(q1) + result) * 31;
    result = (Double.hashCode(q2) + result) * 31;
    result = (Double.hashCode(q3) + result) * 31;
    result = (Double.hashCode(value) + result) * 31;
    result = PrimitiveHash.combineLong(timestamp, result, 31);
    result = HashUtils.combineInt(temperature, result, 31);
    result = HashUtils.combineInt(zOffset, result, 31);
    // count is added last, with no further multiply by 31.
    return Integer.hashCode(count) + result;
  }

  @Override
  public String toString() {
    return ("WooLastCalibration(q0=" + q0 + ", q1=" + q1 + ", q2=" + q2 + ", q3=" + q3 + ", value=" + value + ", timestamp=" + timestamp + ", temperature=" + temperature + ", z=" + zOffset + ", count=" + count + ")");
  }
}
