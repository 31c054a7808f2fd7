/*
 * Keeps the state of FlowSupport.catching across suspensions: a ValueSink, a Throwable, the last
 * result and the step label.
 */
package upload.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sink.ValueSink;

import support.FlowSupport;

public final class ErrorHandlingContinuation extends ContinuationImpl {
    public ValueSink L$0;
    public Throwable L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks this catching call as a resume.
        return FlowSupport.catching(null, null, null, this);
    }

    protected ErrorHandlingContinuation() {
        super(null);
    }
}
