/*
 * The header row of the session list. It holds a title resource wrapped as a TextResource, an
 * optional icon resource id, and an optional count text. Two rows are equal only when all three
 * fields are equal.
 */
package app.quavolix;


import app.model2.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItem extends SessionListItem {
  public final TextResource header;
  public final Integer icon;
  public final String value;

  public SectionItem(int headerRes, Integer iconRes, String value) {
    super();
    // The id is wrapped at construction time, so equality and hash go through TextResource rather
    // than the raw int.
    this.header = new TextResource(headerRes);
    this.icon = iconRes;
    this.value = value;
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || 
       object instanceof SectionItem
        && Intrinsics.areEqual(this.header, ((SectionItem) object).header)
        && Intrinsics.areEqual(this.icon, ((SectionItem) object).icon)
        && Intrinsics.areEqual(this.value, ((SectionItem) object).value) ;
  }

  @Override
  public final int hashCode() {
    int result = this.header.hashCode();
    int hashCode = this.icon == null ? 0 : this.icon.hashCode();
    // Combines the three field hashes with a multiplier of 31, and a null icon or value
    // contributes 0. Example: header hash h, null icon and value "2" (hash 50) give
    // 31*(31*h+0)+50.
    return 31 * (31 * result + hashCode) + (this.value != null ? this.value.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return new StringBuilder("Section(header=").append(this.header).append(", icon=").append(this.icon).append(", value=").append(this.value).append(')').toString();
  }
}
