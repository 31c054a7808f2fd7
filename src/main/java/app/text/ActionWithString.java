package app.text;

import app.callback.Action;

import app.callback.Callback;

import app.common.Unit;

import app.lambda.FunctionBase;

public final class ActionWithString extends FunctionBase implements Action {

    // Variant selector; every variant passes the value to the callback
    public final int id;
    public final Callback callback;
    public final String value;

    public ActionWithString(int id, String value, Callback callback) {
        super(0);
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
       callback.invoke(value);
        return Unit.INSTANCE;
    }
}
