/*
 * Enumerates hardware versions by their numeric code and tells whether a version reports build
 * information.
 */
package woo.model;

import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;

/** Hardware version (10-15). */
public enum WooVersion {
  /**
   * The codes are not contiguous: 12 and 13 have no constant.
   */
  Woo30(10),
  Woo31(11),
  Woo40beta(14),
  Woo40(15);

  private final int value;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static final VersionCompanion Companion = new VersionCompanion();

  public static EnumEntries getEntries() {
    return entries;
  }

  WooVersion(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  /**
   * @return True if this version supports build information.
   */
  public final boolean supportsBuild() {
    // Woo30 and Woo31 answer false and both Woo40 variants answer true; every declared constant
    // has a case, so the default throw is not reached.
    switch (this) {
      case Woo30:
      case Woo31:
        return false;

      case Woo40:
      case Woo40beta:
        return true;

      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
