/*
 * Holds the views of a ride completion screen for data binding: a scrolling summary with title,
 * message, price, distance and duration texts, progress bars for loading and submitting, and
 * primary and done buttons. Two extra fields alias views that are already held under other names,
 * so code written against either set of names reaches the same widgets. The constructor fixes
 * every field except the view model, which callers assign.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;

public abstract class CompleteRideBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final ProgressBar loadingIndicator;
    public final ProgressBar submitProgress;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView priceText;
    public final TextView distanceText;
    public final TextView durationText;
    public final MaterialButton doneButton;
    public final ProgressBar doneProgress;
    public final FrameLayout progressContainer;
    public final LinearLayout summaryContainer;
    public final ScrollView scrollView;
    public final FrameLayout contentContainer;
    /**
     * The constructor doesn't assign this, so it stays null until set.
     */
    public CompleteRideViewModel viewModel;

    // The views under the names the generated binding gives them.
    public final MaterialButton disclaimer;
    public final ProgressBar loadingRide;

    public CompleteRideBindingBase(final Object bindingComponent, final View view, final MaterialButton primaryButton, final ProgressBar loadingIndicator, final ProgressBar submitProgress, final TextView titleText, final TextView messageText, final TextView priceText, final TextView distanceText, final TextView durationText, final MaterialButton doneButton, final ProgressBar doneProgress, final FrameLayout progressContainer, final LinearLayout summaryContainer, final ScrollView scrollView, final FrameLayout contentContainer) {
        // One observable field is tracked for this layout.
        super(bindingComponent, view, 1);
        this.primaryButton = primaryButton;
        this.loadingIndicator = loadingIndicator;
        this.submitProgress = submitProgress;
        this.titleText = titleText;
        this.messageText = messageText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.doneButton = doneButton;
        this.doneProgress = doneProgress;
        this.progressContainer = progressContainer;
        this.summaryContainer = summaryContainer;
        this.scrollView = scrollView;
        // Holds the same button as primaryButton; both fields are final, so the two names never
        // point at different views.
        this.disclaimer = primaryButton;
        // Holds the same progress bar as loadingIndicator.
        this.loadingRide = loadingIndicator;
        this.contentContainer = contentContainer;
    }
}
