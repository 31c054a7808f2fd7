/*
 * A message row holding a description resource wrapped as a TextResource and an optional drawable
 * id as its icon. Rows compare equal only when both fields match.
 */
package app.quavolix;


import app.model2.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class TextItem extends SessionListItem {
  public final TextResource description;
  public final Integer icon;

  public TextItem(Integer icon, int descriptionRes) {
    super();
    this.description = new TextResource(descriptionRes);
    this.icon = icon;
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || 
       object instanceof TextItem
        && Intrinsics.areEqual(this.description, ((TextItem) object).description)
        && Intrinsics.areEqual(this.icon, ((TextItem) object).icon) ;
  }

  @Override
  public final int hashCode() {
    int result = this.description.hashCode();
    // A null icon contributes 0. Example: description hash d with icon id 7 gives 31*d+7.
    return 31 * result + (this.icon == null ? 0 : this.icon.hashCode());
  }

  @Override
  public final String toString() {
    return "Text(description=" + this.description + ", icon=" + this.icon + ')';
  }
}
