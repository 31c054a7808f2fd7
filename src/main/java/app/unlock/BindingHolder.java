/*
 * Wraps an IconTextBaseBinding in a view holder. It passes the binding's root view to the base
 * class and keeps the binding so its views can be reached later.
 */
package app.unlock;

import android.view.View;

import adapter.BaseViewHolder;
import app.binding.IconTextBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingHolder extends BaseViewHolder {
    public final IconTextBaseBinding binding;

    public BindingHolder(IconTextBaseBinding iconTextBaseBinding) {
        super(root(iconTextBaseBinding));
        this.binding = iconTextBaseBinding;
    }

    /**
     * Static so that the root can be read and null-checked before the super call runs. The check
     * throws if the root is null.
     */
    private static View root(IconTextBaseBinding iconTextBaseBinding) {
        View root = iconTextBaseBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
