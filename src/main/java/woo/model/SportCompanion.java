/*
 * Looks up DeviceModel constants by integer code.
 */
package woo.model;

public final class SportCompanion {
  /**
   * Scans the constants in declaration order, so fromValue(2) gives Wake, while null or an unknown
   * code such as 7 gives null.
   */
  public static DeviceModel fromValue(Integer value) {
    for (DeviceModel model : DeviceModel.values()) {
      boolean hasModel = false;
      if (value != null && model.getValue() == value.intValue()) {
        hasModel = true;
      }

      if (hasModel) {
        return model;
      }
    }

    return null;
  }
}
