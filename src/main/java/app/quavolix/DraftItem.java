/*
 * A list row holding one DraftSession. equals and hashCode depend only on that draft, so two rows
 * wrapping equal drafts compare as equal.
 */
package app.quavolix;


import app.model.DraftSession;
import kotlin.jvm.internal.Intrinsics;

public final class DraftItem extends SessionListItem {
  public final DraftSession draft;

  public DraftItem(DraftSession draft) {
    super();
    // A null draft throws here, which lets hashCode use draft.hashCode() without a null check.
    Intrinsics.checkNotNullParameter(draft, "draft");
    this.draft = draft;
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || 
       object instanceof DraftItem 
        && Intrinsics.areEqual(this.draft, ((DraftItem) object).draft) ;
  }

  @Override
  public final int hashCode() {
    return this.draft.hashCode();
  }

  @Override
  public final String toString() {
    return "Draft(draft=" + this.draft + ')';
  }
}
