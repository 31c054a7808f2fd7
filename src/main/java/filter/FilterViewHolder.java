/*
 * Holds the inflated filter row binding so the adapter can reach its views, with the holder rooted
 * at the binding's root view.
 */
package filter;

import app.binding.FilterLockBaseBinding;

import holders.ViewHolderBase;

public final class FilterViewHolder extends ViewHolderBase {

  public final FilterLockBaseBinding binding;

  public FilterViewHolder(FilterLockBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
