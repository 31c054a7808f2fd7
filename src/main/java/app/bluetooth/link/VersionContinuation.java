/*
 * Suspension frame for SensorDownloadManager.downloadMemory. It holds the manager, two strings, a
 * GattSession and a DeviceInfo across suspensions. On resume it stores the result, sets the sign
 * bit of label, and calls downloadMemory with null for both other arguments and itself as the
 * continuation.
 */
package app.bluetooth.link;

import app.bluetooth.GattSession;
import woo.model.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VersionContinuation extends ContinuationImpl {
    public SensorDownloadManager L$0;
    public String L$1;
    public GattSession L$2;
    public String L$3;
    public DeviceInfo L$4;
    public Object result;
    public int label;
    public final SensorDownloadManager this$0;

    public VersionContinuation(SensorDownloadManager sensorDownloadManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sensorDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SensorDownloadManager.downloadMemory(this.this$0, null, null, this);
    }
}
