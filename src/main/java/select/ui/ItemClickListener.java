/*
 * Click handler that forwards one fixed ListItemModel to an ItemClickCallback. Both are set at
 * construction, so each instance serves exactly one item.
 */
package select.ui;

import android.view.View;


import app.model2.ListItemModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;

    public final ListItemModel item;

    // The int argument is not used.
    public ItemClickListener(final int variant, final ListItemModel item, final ItemClickCallback listener) {
        this.listener = listener;
        this.item = item;
    }

    /**
     * Both fields are null-checked on every click, so a null callback or item fails at tap time,
     * not at construction.
     */
    @Override
    public final void onClick(final View view) {
        final ItemClickCallback listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        final ListItemModel item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onItemClick(item);
    }
}
