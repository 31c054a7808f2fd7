/*
 * Holds the views of a beacon screen's layout for data binding, from the toolbar and header to the
 * status, time, distance, ETA, note and fee texts and the row of action buttons. Three of the
 * fields are bindings of included layouts rather than plain views, so their inner views are
 * reached through those bindings. A subclass passes every view to the constructor once, and those
 * fields never change; the view model is left for callers to set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.beacon.BeaconViewModel;
import com.zalbevio.woo.feature.component.BeaconButtonView;
import com.zalbevio.woo.feature.component.ToolbarView;

public abstract class BeaconBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final BeaconButtonView beaconButton;
    public final LinearLayout actionsContainer;
    /**
     * A nested binding, not a view; the header's own views are fields of this object.
     */
    public final IconTitleBinding headerItem;
    public final MaterialButton cancelButton;
    public final TextView statusText;
    public final ImageTextBinding infoItem;
    public final MaterialButton confirmButton;
    public final MaterialButton skipButton;
    public final TextView timeText;
    public final TextView distanceText;
    public final TextView etaText;
    public final LinearLayout detailsContainer;
    public final TextView noteText;
    public final LabelPairBinding statusItem;
    public final TextView feeText;
    public final MaterialButton retryButton;
    public final ToolbarView toolbar;
    /**
     * The constructor leaves this alone, so it is null until a caller assigns it.
     */
    public BeaconViewModel viewModel;

    public BeaconBindingBase(final Object bindingComponent, final View view, final MaterialButton primaryButton, final BeaconButtonView beaconButton, final LinearLayout actionsContainer, final IconTitleBinding headerItem, final MaterialButton cancelButton, final TextView statusText, final ImageTextBinding infoItem, final MaterialButton confirmButton, final MaterialButton skipButton, final TextView timeText, final TextView distanceText, final TextView etaText, final LinearLayout detailsContainer, final TextView noteText, final LabelPairBinding statusItem, final TextView feeText, final MaterialButton retryButton, final ToolbarView toolbar) {
        // Nine observable fields are registered with ViewDataBinding for this layout, so field
        // indexes run from 0 to 8.
        super(bindingComponent, view, 9);
        this.primaryButton = primaryButton;
        this.beaconButton = beaconButton;
        this.actionsContainer = actionsContainer;
        this.headerItem = headerItem;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.infoItem = infoItem;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.etaText = etaText;
        this.detailsContainer = detailsContainer;
        this.noteText = noteText;
        this.statusItem = statusItem;
        this.feeText = feeText;
        this.retryButton = retryButton;
        this.toolbar = toolbar;
    }
}
