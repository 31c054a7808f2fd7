/*
 * Turns a value posted by a view model into UI on a binding fragment, with kind choosing the form.
 * Kind 0 shows a spot message over the binding's root view, kind 1 shows a blocking message as a
 * dialog, and any other kind opens a selection dialog for an enum request. Null messages are
 * skipped, while the selection branch needs a non-null request.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;


import app.model2.BlockingMessage;
import app.model2.SelectEnumRequest;
import app.model2.SpotMessage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.functions.Function1;

import select.ui.SelectEnumDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEventLambda extends Lambda implements Function1 {
    public final int kind;
    public final BindingFragment host;

    public ViewEventLambda(BindingFragment host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BindingFragment host = this.host;
        switch (kind) {
            case 0 : {
                SpotMessage message = (SpotMessage) value;
                if (message != null) {
                    View root = host.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    message.show(root);
                }
                return unit;
            }
            case 1 : {
                BlockingMessage message = (BlockingMessage) value;
                if (message != null) {
                    host.getClass();
                    MessageDialogs.show(host, message);
                }
                return unit;
            }
            default : {
                // A null request throws once its title is read.
                SelectEnumRequest request = (SelectEnumRequest) value;
                // The ref is handed to the callback before the dialog exists and is filled right
                // after, so the callback and this code share one holder for the dialog.
                ObjectRef state = new ObjectRef();
                Context context = host.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = host.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                SelectEnumCallback callback = new SelectEnumCallback(1, state);
                SelectEnumDialog selectDialog = new SelectEnumDialog(context, layoutInflater, callback);
                state.element = selectDialog;
                selectDialog.setTitle(request.title);
                Object dialogObj = state.element;
                // The ref was just filled with a new dialog, so neither of these checks fires on
                // this path.
                if (dialogObj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                ((SelectEnumDialog) dialogObj).setItems(request.items);
                Object dialogObj2 = state.element;
                if (dialogObj2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                ((SelectEnumDialog) dialogObj2).show();
                return unit;
            }
        }
    }
}
