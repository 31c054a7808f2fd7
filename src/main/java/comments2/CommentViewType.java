/*
 * Row kinds of the comments list, each with the integer view-type id that CommentsAdapter returns
 * and matches on: 1 for comment and session rows, 2 for the trailing loader row.
 */
package comments2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum CommentViewType {
  COMMENT(1),
  LOADER(2);

  private CommentViewType(final int id) {
    this.id = id;
  }

  public final int getId() {
    return id;
  }

  private final int id;

  @NotNull
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
