/*
 * Keeps a suspended call on an o_2 owner alive across suspension. On resume it records the
 * delivered result, sets the high bit of suspendFlags and calls owner.a with itself as the
 * continuation.
 */
package app.ride;

import androidx.databinding.o_2;

import kotlin.coroutines.Continuation;
import flow.transform.LegacyDatabaseModule;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for a suspending call on the collector.
 */
public final class ModelInvokeContinuation extends ContinuationImpl
{


    public final o_2 owner;
    public Object result;
    public int suspendFlags;
    /**
     * Neither pendingEmit nor flowResult is written anywhere in this class; both start as null.
     */
    public LegacyDatabaseModule pendingEmit;
    public MutableStateFlow flowResult;


    public ModelInvokeContinuation(o_2 collector, Continuation completion)
    {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object submittedResult)
    {
        result = submittedResult;
        suspendFlags |= 0x80000000;
        return owner.a(this);
    }
}
