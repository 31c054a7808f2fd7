/*
 * Resumes a suspended RideViewModel.startBeacon call. It saves the delivered result, sets the high
 * bit of labelFlags and calls startBeacon again with itself as the continuation.
 */
package app.ride;

import com.zalbevio.woo.feature.ride.RideViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link RideViewModel#startBeacon}.
 */
public final class RideViewModelContinuation extends ContinuationImpl
{

    public Object result;
    public int labelFlags;
    public RideViewModel viewModel;
    public final RideViewModel model;



    public RideViewModelContinuation(RideViewModel model, Continuation completion)
    {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        labelFlags |= 0x80000000;
        // Only model is set by the constructor; viewModel stays null and is not read in this
        // class.
        return model.startBeacon(this);
    }
}
