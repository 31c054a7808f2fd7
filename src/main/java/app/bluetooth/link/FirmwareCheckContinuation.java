/*
 * Suspension frame for SensorDownloadManager.clearMemoryFiles. On resume it keeps the incoming
 * result and calls clearMemoryFiles again, passing itself so that method can read label and
 * result.
 */
package app.bluetooth.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirmwareCheckContinuation extends ContinuationImpl {
    public SensorDownloadManager L$0;
    public Object result;
    public int label;
    public final SensorDownloadManager this$0;

    public FirmwareCheckContinuation(SensorDownloadManager sensorDownloadManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sensorDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume, apart from the low bits that hold the
        // step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearMemoryFiles(this);
    }
}
