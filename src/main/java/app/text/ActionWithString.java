/*
 * A no-argument function object that, when invoked, passes a stored string to a one-argument
 * callback and returns Unit.
 */
package app.text;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ActionWithString extends Lambda implements Function0 {

    // Variant selector; every variant passes the value to the callback
    public final int id;
    public final Function1 callback;
    public final String value;

    public ActionWithString(int id, String value, Function1 callback) {
        // Lambda's constructor takes the arity, which is zero because invoke has no parameters.
        super(0);
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
       // The callback's own return value is discarded.
       callback.invoke(value);
        return Unit.INSTANCE;
    }
}
