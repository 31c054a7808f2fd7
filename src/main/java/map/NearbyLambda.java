/*
 * Deferred actions and lazy factories for MapFragment, chosen by caseIndex. 0 reports a failed
 * location lookup, 1 builds the marker icon generator, 2 inflates the marker layout, 3 creates the
 * permission manager, and any other value opens spot selection. Cases 1 to 3 return the built
 * object; 0 and the rest run invoke_2 and return Unit.
 */
package map;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import binding.FragmentMapBinding;
import app.binding.IconLabelBinding;
import app.model2.TextResource;

import com.google.maps.android.ui.RotationLayout;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;

import kotlin.jvm.functions.Function0;
import icongen.IconGenerator;
import kotlin.jvm.internal.Lambda;
import mapsupport.GoogleMapWrapper;
import mapwindow.InfoWindow;
import kotlin.Unit;
import snackbar.Snackbar;
import permissions.PermissionManager;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final MapFragment owner;

    public NearbyLambda(MapFragment owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Only case 0 is handled in the switch; every other index falls through to the spot-selection
     * launch below.
     */
    public final void invoke_2() {
        MapFragment fragment;
        switch (this.caseIndex) {
            case 0: {
                fragment = this.owner;
                TextResource message = new TextResource(R.string.nearby_error_finding_location);
                View root = ((FragmentMapBinding) fragment.getBinding()).getRoot();
                Context context = root.getContext();
                String text = message.getString(context);
                // Fall back to the generic error text when the message cannot be resolved
                if (text == null) {
                    text = context.getString(R.string.general_error);
                }
                // The snackbar's text view is allowed up to five lines so a longer message wraps.
                Snackbar snackbar = Snackbar.make(root, text);
                ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setMaxLines(5);
                snackbar.show();
                // The info window is closed as well, if the map wrapper exists and has one open.
                GoogleMapWrapper googleMapWrapper = fragment.googleMapWrapper;
                InfoWindow infoWindow = googleMapWrapper != null ? googleMapWrapper.getInfoWindow() : null;
                if (infoWindow != null) {
                    infoWindow.close();
                }
                return;
            }
        }
        fragment = this.owner;
        // Throws if the fragment is null; the launch is skipped when the fragment is not attached
        // to a context.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment.getContext() != null) {
            // The result comes back to the fragment's onActivityResult tagged with request code
            // 1004.
            fragment.startActivityForResult(new Intent(fragment.getContext(), SelectSpotActivity.class), 1004);
        }
    }

    @Override
    public final Object invoke() {
        TextView textView = null;
        Object object = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.invoke_2();
                return object;
            case 1:
                IconGenerator iconGenerator = new IconGenerator(this.owner.requireContext());
                // A null background drops the generator's default bubble so only the marker layout
                // is drawn.
                iconGenerator.setBackground(null);
                View root = ((IconLabelBinding) this.owner.markerBinding.getValue()).getRoot();
                // Use the marker layout as the generator's content view
                RotationLayout layout = iconGenerator.mContainer;
                // Clearing the container first replaces whatever content view it held; the added
                // root must not already have a parent, which a binding inflated with no parent, as
                // in case 2, satisfies.
                layout.removeAllViews();
                layout.addView(root);
                View temp = layout.findViewById(R.id.amu_text);
                if (temp instanceof TextView) {
                    textView = (TextView) temp;
                }
                // If the layout has no TextView with id amu_text, the generator's text view is set
                // to null.
                iconGenerator.mTextView = textView;
                return (Object) iconGenerator;
            case 2:
                LayoutInflater layoutInflater = this.owner.getLayoutInflater();
                // Inflated with no parent and not attached, so the caller decides where the view
                // goes.
                return (IconLabelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.marker_nearby_user,
                        null, false);
            case 3:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = this.owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The fragment is passed as both the second and the third constructor argument.
                return (PermissionManager) (new PermissionManager(activity, this.owner, this.owner));
            default:
                this.invoke_2();
                return object;
        }
    }
}
