/*
 * Holds the ride screen's views and its RideViewModel for the activity: a debug button, a
 * slide-to-act control, GPS and mode status texts, a map container, a safety image, and sensor
 * status and session statistics views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ncorti.slidetoact.SlideToActView;
import com.zalbevio.woo.feature.component.SensorStatusView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.ride.RideViewModel;

/** The binding of activity_ride: the map, the GPS and mode banners, the sensor and statistics views and the finish slider. */
public abstract class RideBindingBase extends ViewDataBinding {
    public final MaterialButton debugOptions;
    public final SlideToActView slideToAct;
    public final TextView gpsStatus;
    public final FrameLayout mapLayout;
    public final TextView modeStatus;
    public final ImageView safetyButton;
    public final SensorStatusView sensorView;
    public final SessionStatisticsView statisticsView;
    // The finish slider under the names the screen and its callbacks use
    public final SlideToActView slideButton;
    public final SlideToActView actionButton;
    public final SlideToActView finishSlider;
    /**
     * This field is not final and the constructor does not set it, so it stays null until the
     * screen assigns it.
     */
    public RideViewModel viewModel;

    public RideBindingBase(Object bindingComponent, View root, MaterialButton debugOptions, SlideToActView slideToAct, TextView gpsStatus, FrameLayout mapLayout, TextView modeStatus, ImageView safetyButton, SensorStatusView sensorView, SessionStatisticsView statisticsView) {
        // One observed-field slot, where the plainer bindings here pass zero.
        super(bindingComponent, root, 1);
        this.debugOptions = debugOptions;
        this.slideToAct = slideToAct;
        this.gpsStatus = gpsStatus;
        this.mapLayout = mapLayout;
        this.modeStatus = modeStatus;
        this.safetyButton = safetyButton;
        this.sensorView = sensorView;
        this.statisticsView = statisticsView;
        this.slideButton = slideToAct;
        this.actionButton = slideToAct;
        // This line reads actionButton, which must already be assigned; moving it above the
        // previous line makes the Java compiler reject reading a blank final. All four slider
        // fields end up as the same object.
        this.finishSlider = this.actionButton;
    }
}
