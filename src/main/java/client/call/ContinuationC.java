/*
 * Continuation used by InteropUtils.readResponseBody, with a call slot that survives suspension.
 * It is created with a null completion. On resume it records the value, sets the top bit of label
 * and re-enters readResponseBody with null and itself.
 */
package client.call;

import app.interop.InteropUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {

    public CallBase call;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return InteropUtils.readResponseBody(null, this);
    }

    protected ContinuationC() {
        super(null);
    }
}
