package app.dialogs;

import android.view.LayoutInflater;

import com.zalbevio.woo.feature.ride.RideActivity;

/** The ride's safety link sheet under the name the ride screen builds it by. */
public final class GenerateDialog extends SafetyLinkSheet {
    public GenerateDialog(RideActivity context, LayoutInflater inflater, RideActivity listener) {
        super(context, inflater, listener);
    }
}
