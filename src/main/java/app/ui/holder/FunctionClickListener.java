/*
 * Click listener that runs a stored no-argument function on every click. It holds no mutable
 * state, so one instance can serve several views.
 */
package app.ui.holder;

import android.view.View;

public final class FunctionClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 function;

    public FunctionClickListener(int kind, kotlin.jvm.functions.Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 function = this.function;
        // Every kind just invokes the function. Only kind 1 checks for null, so for any other kind
        // a null function makes the click throw NullPointerException.
        switch (this.kind) {
            case 0:
                function.invoke();
                return;
            case 1:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 2:
                function.invoke();
                return;
            case 3:
                function.invoke();
                return;
            case 4:
                function.invoke();
                return;
            case 5:
                function.invoke();
                return;
            case 6:
                function.invoke();
                return;
            case 7:
                function.invoke();
                return;
            case 8:
                function.invoke();
                return;
            case 9:
                function.invoke();
                return;
            case 10:
                function.invoke();
                return;
            default:
                function.invoke();
                return;
        }
    }
}
