package app.dialogs;

import androidx.lifecycle.ViewModelKt;

import com.zalbevio.woo.feature.ride.RideViewModel;

import app.core.Checks;
import app.ride.SafetyLinkCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The safety link sheet's confirmed regeneration (DispatchFunction's kind 7; that class also merges library
 * internals and stays out of the build): generates a new link in the ride view model's scope.
 */
public final class SafetyLinkGenerateAction extends Lambda implements Function0 {
    public final RideViewModel rideViewModel;

    public SafetyLinkGenerateAction(RideViewModel rideViewModel) {
        super(0);
        this.rideViewModel = rideViewModel;
    }

    @Override
    public final Object invoke() {
        Checks.launch(ViewModelKt.getViewModelScope(rideViewModel), null, null, new SafetyLinkCoroutine(rideViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
