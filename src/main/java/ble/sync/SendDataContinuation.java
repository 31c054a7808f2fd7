/*
 * Keeps the state of SyncRepository.sendData across suspensions: the repository, a DataChannel, a
 * ChannelCursor and a byte array, plus the last result and the step label.
 */
package ble.sync;

import channel.ChannelCursor;
import channel.DataChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendDataContinuation extends ContinuationImpl {
    public SyncRepository L$0;
    public DataChannel L$1;
    public ChannelCursor L$2;
    public byte[] L$3;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public SendDataContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The static sendData gets the owner explicitly. The sign bit set above marks this call as
        // a resume.
        return SyncRepository.sendData(this.owner, this);
    }
}
