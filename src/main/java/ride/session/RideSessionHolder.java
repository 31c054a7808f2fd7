package ride.session;

import aq.n0_2;

import com.zalbevio.woo.data.repository.billing.BillingRepository;

import dq.j1_2;
import dq.q0_2;

import flow.ReportingStateFlows;

import app.core.f_2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holder for a {@link RideSessionState}.
 * Manages flow & current result.
 */
public final class RideSessionHolder {
    public final Object billingRepository;
    public Object attachedDevice;
    public Object stateFlow;
    public final j1_2 loadingFlow;
    public final Object plusEnabledFlow;
    public final Object readyFlow;
    public boolean started;

    public RideSessionHolder(BillingRepository billingRepository, ReportingStateFlows attachedDevice) {
        f_2.V(billingRepository, "billingRepository");
        f_2.V(attachedDevice, "attachedDevice");
        this.billingRepository = billingRepository;
        this.attachedDevice = attachedDevice;
        stateFlow = StateFlowKt.MutableStateFlow(DefaultSessionState.initial);
        plusEnabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        readyFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final q0_2 getStateFlow() {
        // Collection is started lazily on first access.
        if (!started) {
            started = true;
            f_2.H0(CoroutineScopeKt.CoroutineScope(n0_2.c), null, null, new RideSessionCollector(this, null), 3);
        }

        return (q0_2) stateFlow;
    }
}
