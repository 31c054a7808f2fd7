/*
 * Holds the suspended state of CompleteRideViewModel.saveRide between resumptions, with fields for
 * a WooSessions value, a view model, the step label and the last result. invokeSuspend stores the
 * resumed result and sets the high bit of label. It then calls saveRide again with this object and
 * null as its second argument.
 */
package app.ride.complete;

import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;

import app.bluetooth.link.WooSessions;

public final class CompleteRideLoadContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WooSessions sensorState;
    public CompleteRideViewModel rideModel;
    public int label;
    public Object result;
    public final CompleteRideViewModel viewModel;

    public CompleteRideLoadContinuation(CompleteRideViewModel completeRideViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = completeRideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CompleteRideViewModel.saveRide(this.viewModel, null, this);
    }
}
