package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.core.Checks;

import app.model2.BlockingMessage;
import app.model2.SelectEnumRequest;
import app.model2.SpotMessage;

import lambdas.FunctionBase;
import lambdas.StateHolder;

import functions.Callback;

import select.ui.SelectEnumDialog;

import runtime.Unit;

public final class ViewEventLambda extends FunctionBase implements Callback {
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
                    View root = host.getBinding().root;
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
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
                SelectEnumRequest request = (SelectEnumRequest) value;
                StateHolder state = new StateHolder();
                Context context = host.requireContext();
                Checks.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = host.getLayoutInflater();
                Checks.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                SelectEnumCallback callback = new SelectEnumCallback(1, state);
                SelectEnumDialog selectDialog = new SelectEnumDialog(context, layoutInflater, callback);
                state.value = selectDialog;
                selectDialog.setTitle(request.title);
                Object dialogObj = state.value;
                if (dialogObj == null) {
                    Checks.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                ((SelectEnumDialog) dialogObj).setItems(request.items);
                Object dialogObj2 = state.value;
                if (dialogObj2 == null) {
                    Checks.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                ((SelectEnumDialog) dialogObj2).show();
                return unit;
            }
        }
    }
}
