/*
 * Value type for one extra info row: an optional icon drawable id and a description string id,
 * compared and hashed on both fields.
 */
package info2;

import kotlin.jvm.internal.Intrinsics;

public final class InfoScreenExtraRow {

  /**
   * May be null for a row without an icon; equals and hashCode both handle the null.
   */
  public final Integer icon;

  public final int description;

  public InfoScreenExtraRow(Integer icon, int description) {
    this.icon = icon;
    this.description = description;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InfoScreenExtraRow)) return false;
    InfoScreenExtraRow otherT = (InfoScreenExtraRow) other;
    if (!Intrinsics.areEqual(this.icon, otherT.icon)) return false;
    if (this.description != otherT.description) return false;
    return true;
  }

  public final int hashCode() {
    // A null icon adds 0, so icon null with description 7 hashes to 7.
    return Integer.hashCode(this.description) + ((this.icon == null ? 0 : this.icon.hashCode()) * 31);
  }

  public final String toString() {
    return "InfoScreenExtraRow(icon=" + this.icon + ", description=" + this.description + ")";
  }
}
