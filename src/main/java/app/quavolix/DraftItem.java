package app.quavolix;

import com.bumptech.glide.e_2;

import core.Checks;

public final class DraftItem extends SessionListItem {
  public final e_2 draft;

  public DraftItem(e_2 draft) {
    super();
    Checks.checkNotNullParameter(draft, "draft");
    this.draft = draft;
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || 
       object instanceof DraftItem 
        && Checks.areEqual(this.draft, ((DraftItem) object).draft) ;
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
