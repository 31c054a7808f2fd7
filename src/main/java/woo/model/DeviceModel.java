/*
 * Lists four sport modes, each with an integer code from 0 to 3 and a display label. The constants
 * are exposed as a prebuilt entry list, and Companion looks up a mode by its code.
 */
package woo.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Sport modes with their display labels. */
public enum DeviceModel {
  BigAir(0, "Big Air"),
  Freestyle(1, "Freestyle"),
  Wake(2, "Wake"),
  Snow(3, "Snow"),
  /** Firmware update modes: no sport is recorded in them. */
  DFU(4, "DFU"),
  Bootloader(5, "Bootloader");

  private final int value;
  private final String label;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static final SportCompanion Companion = new SportCompanion();

  public static EnumEntries getEntries() {
    return entries;
  }

  DeviceModel(int value, String label) {
    this.value = value;
    this.label = label;
  }

  public final String getLabel() {
    return label;
  }

  public final int getValue() {
    return value;
  }

  /** The mode with this code, or null for none or an unknown one. */
  public static DeviceModel fromValue(Integer value) {
    return SportCompanion.fromValue(value);
  }
}
