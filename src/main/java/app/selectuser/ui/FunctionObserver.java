package app.selectuser.ui;

import androidx.lifecycle.Observer;

import app.core.Checks;

import app.function.Callback;

import app.lambda.FunctionHolder;

public final class FunctionObserver implements Observer, FunctionHolder {
    public final int type;
    public final Callback function;

    public FunctionObserver(int type, Callback function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Callback getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof Observer) {
            if(obj instanceof FunctionHolder) {
                result = Checks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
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
