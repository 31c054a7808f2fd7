/*
 * Resumption state for a suspending call to ErrorParser.parse. On resume it stores the result,
 * sets the sign bit of label, and re-enters parse with itself.
 */
package handlers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ErrorParser;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected SuspendContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ErrorParser.parse(null, this);
    }
}
