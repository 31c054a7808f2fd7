package comments2;

import enums.EnumEntries;
import support.EnumEntriesFactory;

import org.jetbrains.annotations.NotNull;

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
  private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());

  @NotNull
  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
