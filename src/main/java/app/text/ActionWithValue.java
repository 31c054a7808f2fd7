package app.text;

import app.callback.Action;

import app.callback.Callback;

import app.common.Unit;

import feed.SessionCardCallback;

import app.lambda.FunctionBase;

import app.model2.UserDetails;

public final class ActionWithValue extends FunctionBase implements Action {

    // Variant selector; every variant passes the value to the callback
    public final int id;
    public final Callback callback;
    public final UserDetails value;

    public ActionWithValue(SessionCardCallback callback, UserDetails value, int id) {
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
