/*
 * Enumerates two content kinds, each with a fixed integer id (1 and 2) read through getId, plus a
 * cached Kotlin entries list.
 */
package content;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ContentType {

  SECTION(1),
  IMAGE(2);

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  private final int id;

  private ContentType(int id_) {
    this.id = id_;
  }

  public final int getId() {
    return this.id;
  }
}
