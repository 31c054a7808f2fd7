/*
 * Keeps the state of SyncRepository.connect across suspensions: the repository, a BleSession, an
 * AccessLock and an int saved in I$0, plus the last result and the step label.
 */
package ble.sync;

import device.BleSession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import locking.AccessLock;

public final class ConnectContinuation extends ContinuationImpl {
    public SyncRepository L$0;
    public BleSession L$1;
    public AccessLock L$2;
    public int I$0;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public ConnectContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the connect re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(0, null, this);
    }
}
