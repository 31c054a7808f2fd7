/*
 * Resumes the view model's suspended startRide call. When the awaited step finishes, it stores the
 * outcome and calls startRide again, passing itself so that call continues from where it stopped.
 */
package app.configuresession.callbacks;

import kotlin.coroutines.Continuation;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ride.session.RideSessionState;

public final class ConfigureSessionLoadContinuation extends ContinuationImpl {
    public RideSessionState state;
    public ConfigureSessionViewModel owner;
    public Object result;
    public final ConfigureSessionViewModel viewModel;
    public int flags;

    public ConfigureSessionLoadContinuation(ConfigureSessionViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next startRide entry as a resumption, not a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.startRide(this);
    }
}
