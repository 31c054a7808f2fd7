package app.base;

import app.model2.ListItemModel;

import kotlin.jvm.internal.Ref.ObjectRef;

import select.ui.ItemClickCallback;
import select.ui.SelectEnumDialog;

/** Item clicks of the selection dialog a fragment opens for a SelectEnumRequest (kind 1): a choice closes the dialog. */
public final class SelectEnumCallback implements ItemClickCallback {
    public final int kind;
    public final ObjectRef state;

    public SelectEnumCallback(int kind, ObjectRef state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onItemClick(ListItemModel item) {
        ((SelectEnumDialog) state.element).dismiss();
    }
}
