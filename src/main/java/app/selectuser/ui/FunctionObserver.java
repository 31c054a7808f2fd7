/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that hands each new value to the
 * function.
 */
package app.selectuser.ui;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import app.lambda.FunctionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionHolder {
    public final int type;
    public final Function1 function;

    public FunctionObserver(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    /**
     * Equality and hashCode use only the wrapped function, so two observers built from the same
     * function are equal even when their type differs; an object that isn't both an Observer and a
     * FunctionHolder is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof Observer) {
            if(obj instanceof FunctionHolder) {
                result = Intrinsics.areEqual(this.function, ((FunctionHolder) obj).getFunction());
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }


}
