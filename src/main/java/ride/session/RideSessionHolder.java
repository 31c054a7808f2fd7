package ride.session;

import aq.n0_2;

import com.zalbevio.woo.data.repository.billing.BillingRepository;

import dq.j1_2;
import dq.q0_2;

import flow.ReportingStateFlows;

import app.core.f_2;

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
        stateFlow = q6.c_2.a(DefaultSessionState.initial);
        plusEnabledFlow = q6.c_2.a(Boolean.FALSE);
        readyFlow = q6.c_2.a(Boolean.FALSE);
        loadingFlow = q6.c_2.a(Boolean.FALSE);
    }

    public final q0_2 getStateFlow() {
        // Collection is started lazily on first access.
        if (!started) {
            started = true;
            f_2.H0(hr.c_2.d(n0_2.c), null, null, new RideSessionCollector(this, null), 3);
        }

        return (q0_2) stateFlow;
    }
}
