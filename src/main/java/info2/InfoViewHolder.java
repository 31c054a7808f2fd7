/*
 * Holds an inflated title-and-icon binding so an adapter can reach its views, with the holder
 * rooted at the binding's root view.
 */
package info2;

import app.binding.TitleIconBaseBinding;

import recycler.BaseHolder;

public final class InfoViewHolder extends BaseHolder {

    public final TitleIconBaseBinding binding;

    public InfoViewHolder(TitleIconBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
