/*
 * Owns the session state flow, which starts at the initial default state, plus three boolean flows
 * that start false. The first read of the state flow launches a collector coroutine on the IO
 * dispatcher and passes it this holder; later reads return the same flow.
 */
package ride.session;

import kotlinx.coroutines.Dispatchers;

import com.zalbevio.woo.data.repository.billing.BillingRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import flow.ReportingStateFlows;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Holder for a {@link RideSessionState}.
 * Manages flow & current result.
 */
public final class RideSessionHolder {
    public final Object billingRepository;
    public Object attachedDevice;
    /**
     * This field is declared as Object but holds a MutableStateFlow; the result computation casts
     * it back to write each new state.
     */
    public Object stateFlow;
    public final MutableStateFlow loadingFlow;
    public final Object plusEnabledFlow;
    public final Object readyFlow;
    public boolean started;

    public RideSessionHolder(BillingRepository billingRepository, ReportingStateFlows attachedDevice) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(attachedDevice, "attachedDevice");
        this.billingRepository = billingRepository;
        this.attachedDevice = attachedDevice;
        stateFlow = StateFlowKt.MutableStateFlow(DefaultSessionState.initial);
        plusEnabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        readyFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final StateFlow getStateFlow() {
        // Collection is started lazily on first access.
        if (!started) {
            started = true;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RideSessionCollector(this, null));
        }

        return (StateFlow) stateFlow;
    }
}
