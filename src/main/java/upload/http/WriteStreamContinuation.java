/*
 * Keeps the state of the static StreamWriter.write across suspensions: the OutputStream being
 * written, the last result and the step label.
 */
package upload.http;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteStreamContinuation extends ContinuationImpl {
    public OutputStream L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks this write call as a resume.
        return StreamWriter.write(null, null, null, this);
    }

    protected WriteStreamContinuation() {
        super(null);
    }
}
