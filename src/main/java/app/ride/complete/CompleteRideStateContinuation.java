/*
 * Holds the suspended state of CompleteRideViewModel.checkActiveSession. invokeSuspend records the
 * resumed result, sets the high bit of label and calls checkActiveSession again with this object
 * as its continuation.
 */
package app.ride.complete;

import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;

public final class CompleteRideStateContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CompleteRideViewModel viewModel;

    public CompleteRideStateContinuation(CompleteRideViewModel completeRideViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = completeRideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CompleteRideViewModel.checkActiveSession(this.viewModel, this);
    }
}
