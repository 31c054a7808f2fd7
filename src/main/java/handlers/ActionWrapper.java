package handlers;

import app.core.Checks;

import jn.Action;
import jn.Callback;

import kn.FunctionBase;

import ym.Unit;

public final class ActionWrapper extends FunctionBase implements Callback {

    public final int type;

    public final Action action;

    public ActionWrapper(int type, Action action) {
        super(1);
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.action.invoke();
                return Unit.NONE;
            case 1:
                this.action.invoke();
                return Unit.NONE;
            default:
                Checks.checkNotNull(obj, "it");
                return this.action.invoke();
        }
    }
}
