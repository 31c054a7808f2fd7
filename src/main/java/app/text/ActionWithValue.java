package app.text;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import feed.SessionCardCallback;

import kotlin.jvm.internal.Lambda;

import app.model2.UserDetails;

/**
 * A no-argument function object that, when invoked, passes a stored UserDetails value to a
 * SessionCardCallback and returns Unit.
 */
public final class ActionWithValue extends Lambda implements Function0 {

    // Variant selector; every variant passes the value to the callback
    public final int id;
    public final Function1 callback;
    public final UserDetails value;

    /**
     * The SessionCardCallback is stored in a Function1 field, so that callback type implements
     * Function1. Unlike ActionWithString, the arguments come in the order callback, value, id.
     */
    public ActionWithValue(SessionCardCallback callback, UserDetails value, int id) {
        // The arity is zero to match the parameterless invoke.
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
