/*
 * Handles taps on a MarkerView: when the marker has a listener, the view model of the listener's
 * fragment gets its filter set to the listener's location. The action code tells the two
 * registered views apart, but both branches run the same steps.
 */
package ui.map.marker;

import android.view.View;

import app.base.BindingFragment;

import com.zalbevio.woo.feature.map.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

import map.MapFragment;
import map.NearbyDependencies;

public final class MarkerClickListener implements View.OnClickListener {
    public final int clickAction;
    public final MarkerView marker;

    public MarkerClickListener(MarkerView markerView, int action){
        this.clickAction = action;
        this.marker = markerView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        MarkerView markerView = this.marker;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(markerView, "this$0");
                MarkerListener listener = markerView.listener;
                // A click made before setListener is called, or while no listener is set, does
                // nothing.
                if (listener != null) {
                    // The listener is cast to NearbyDependencies, so any other MarkerListener
                    // implementation makes the click throw ClassCastException.
                    NearbyDependencies deps = (NearbyDependencies) listener;
                    int i2 = MapFragment.DEFAULT_STATE;
                    BindingFragment fragment = deps.fragment;
                    // The fragment's view model must be a MapViewModel, or this cast throws.
                    MapViewModel model = (MapViewModel) fragment.getViewModel();
                    model.setFilter(deps.location);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(markerView, "this$0");
                listener = markerView.listener;
                if (listener != null) {
                    NearbyDependencies deps = (NearbyDependencies) listener;
                    int i2 = MapFragment.DEFAULT_STATE;
                    BindingFragment fragment = deps.fragment;
                    MapViewModel model = (MapViewModel) fragment.getViewModel();
                    model.setFilter(deps.location);
                }
                break;
        }
    }
}
