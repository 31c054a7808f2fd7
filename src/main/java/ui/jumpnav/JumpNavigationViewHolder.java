/*
 * Holds one jump navigation bar and keeps its binding, so the adapter can reach the bar view and
 * switch its highlight colour.
 */
package ui.jumpnav;

import androidx.core.content.ContextCompat;

import app.binding.ViewDataBindingBase;

import com.zalbevio.woo.R;

import recycler.BaseHolder;

public final class JumpNavigationViewHolder extends BaseHolder {

    public final app.binding.ViewDataBindingBase binding;

    public JumpNavigationViewHolder(app.binding.ViewDataBindingBase binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }

    public final void setHighlighted(boolean z) {
        // True paints the bar colorPrimary and false paints it icon_grey.
        int i = z ? R.color.colorPrimary : R.color.icon_grey;
        binding.dataRoot.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), i));
    }

}
