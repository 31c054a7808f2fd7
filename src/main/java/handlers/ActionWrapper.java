/*
 * Adapts a no-argument action into a one-argument Kotlin function whose behaviour is chosen by
 * type. Types 0 and 1 ignore the argument, run the action and return Unit. Any other type requires
 * a non-null argument and returns the action's own result.
 */
package handlers;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWrapper extends Lambda implements Function1 {

    public final int type;

    public final Function0 action;

    public ActionWrapper(int type, Function0 action) {
        // Declares an arity of 1 to the Kotlin Lambda base.
        super(1);
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Throws on a null argument before the action runs, so the action is skipped.
                Intrinsics.checkNotNull(obj, "it");
                return this.action.invoke();
        }
    }
}
