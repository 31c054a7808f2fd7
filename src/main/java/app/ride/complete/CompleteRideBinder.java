/*
 * Binds the completion screen's observed values to its views, with one class serving eight roles
 * picked by the $t index. Each static update or handle method builds a binder for its case and
 * calls invoke. Cases 0, 3, 4 and 5 pass a Boolean on to applyLoadingState, which switches on $t
 * again. invoke itself handles the GPS check icon, the sensor connection row, navigation events
 * and the downloaded-session summary. Every case reads its views through the activity's binding at
 * call time and returns Unit.
 */
package app.ride.complete;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.main.MainActivity;
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity;

import app.binding.CompleteRideBindingBase;
import app.bluetooth.ConnectedState;
import app.bluetooth.ConnectingState2;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;
import app.bluetooth.ScanEvent;
import app.core.Checks;
import kotlin.jvm.functions.Function1;
import app.model.Gps;
import app.model2.TextResource;
import views.ViewUtils;

import java.util.List;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteRideBinder
        extends kotlin.jvm.internal.Lambda
        implements Function1 {
    /**
     * Selects the branch in both invoke and applyLoadingState; the static helpers below fix it to
     * a value from 0 to 7.
     */
    public final int $t;
    public final CompleteRideActivity activity;

    public CompleteRideBinder(CompleteRideActivity completeRideActivity, int i) {
        super(1);
        this.$t = i;
        this.activity = completeRideActivity;
    }

    /**
     * Only cases 0, 3, 4 and 5 reach this method through invoke. With any other $t it falls to the
     * default branch and sets the done button and loading indicator.
     */
    public final void applyLoadingState(Boolean bool) {
        switch (this.$t) {
            case 0:
                // A null flag throws here, before any view is touched.
                Intrinsics.checkNotNull(bool);
                // While loading, the title is cleared with a null TextResource; once loading ends
                // it is set back to the completion title. A null toolbar skips only the title
                // change.
                if (bool.booleanValue()) {
                    ToolbarView toolbarView = this.activity.getToolbar();
                    if (toolbarView != null) {
                        toolbarView.setTitle((TextResource) null);
                    }
                } else {
                    ToolbarView toolbarView2 = this.activity.getToolbar();
                    if (toolbarView2 != null) {
                        toolbarView2.setTitle(R.string.complete_ride_title);
                    }
                }
                // The scroll view and the summary container both get the same flag through
                // setGone, so they change together.
                ScrollView scrollView = ((CompleteRideBindingBase) this.activity.getBinding()).scrollView;
                Checks.checkExpressionValue(scrollView, "scrollView");
                ViewUtils.setGone(scrollView, bool);
                LinearLayout linearLayout = ((CompleteRideBindingBase) this.activity.getBinding()).summaryContainer;
                Checks.checkExpressionValue(linearLayout, "footerView");
                ViewUtils.setGone(linearLayout, bool);
                return;
            case 3:
                // The flag sets keepScreenOn on the root view and the visibility of doneProgress,
                // so the screen stays awake exactly while the flag is true.
                CompleteRideBindingBase binding = (CompleteRideBindingBase) this.activity.getBinding();
                Intrinsics.checkNotNull(bool);
                binding.getRoot().setKeepScreenOn(bool.booleanValue());
                ProgressBar progressBar = ((CompleteRideBindingBase) this.activity.getBinding()).doneProgress;
                Checks.checkExpressionValue(progressBar, "downloadLoader");
                ViewUtils.setVisible(progressBar, bool);
                return;
            // Reached from updateDoneButtonView: the flag goes to setVisible on primaryButton.
            case 4:
                MaterialButton materialButton = ((CompleteRideBindingBase) this.activity.getBinding()).primaryButton;
                Checks.checkExpressionValue(materialButton, "downloadButton");
                ViewUtils.setVisible(materialButton, bool);
                return;
            // Case 5, from updateDiscardProgressView: doneButton gets setGone and loadingIndicator
            // gets setVisible with the same flag, so the two switch as a pair.
            default:
                MaterialButton materialButton2 = ((CompleteRideBindingBase) this.activity.getBinding()).doneButton;
                Checks.checkExpressionValue(materialButton2, "completeButton");
                ViewUtils.setGone(materialButton2, bool);
                ProgressBar progressBar2 = ((CompleteRideBindingBase) this.activity.getBinding()).loadingIndicator;
                Checks.checkExpressionValue(progressBar2, "completeLoader");
                ViewUtils.setVisible(progressBar2, bool);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts at 1 so that case 1 can use it as a present-or-absent mark for the GPS value.
        int i = 1;
        switch (this.$t) {
            case 0:
                applyLoadingState((Boolean) obj);
                return unit;
            case 1:
                Object gps = obj;
                // Only null counts as missing; any non-null value of any type gives the checked
                // icon. For example, null leaves i at 0, so ic_unchecked is picked.
                if (gps == null) {
                    i = 0;
                }
                CompleteRideActivity completeRideActivity = this.activity;
                int i2 = CompleteRideActivity.NO_FLAGS;
                completeRideActivity.getClass();
                TextView textView = ((CompleteRideBindingBase) completeRideActivity.getBinding()).priceText;
                Checks.checkExpressionValue(textView, "dataGpsRecording");
                // The icon goes in the left slot, with no top, right or bottom drawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(completeRideActivity, i == 0 ? R.drawable.ic_unchecked : R.drawable.ic_checked), null, null, null);
                return unit;
            case 2:
                // Only four states change the views. Any other ScanEvent, or null, leaves the
                // status row as it was, and a non-ScanEvent argument fails the cast.
                ScanEvent scanEvent = (ScanEvent) obj;
                // Disconnected is matched by equality with its single instance, the other states
                // by type. Disconnected and connected pass TRUE to setGone on submitProgress,
                // while discovering and connecting pass TRUE to setVisible.
                if (Intrinsics.areEqual(scanEvent, DisconnectedState.instance)) {
                    ProgressBar progressBar = ((CompleteRideBindingBase) this.activity.getBinding()).submitProgress;
                    Checks.checkExpressionValue(progressBar, "connectingLoader");
                    ViewUtils.setGone(progressBar, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_none_connected);
                    CompleteRideBindingBase completeRideBinding = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.icon_grey));
                } else if (scanEvent instanceof DiscoveringState) {
                    ProgressBar progressBar2 = ((CompleteRideBindingBase) this.activity.getBinding()).submitProgress;
                    Checks.checkExpressionValue(progressBar2, "connectingLoader");
                    ViewUtils.setVisible(progressBar2, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_discovering);
                    CompleteRideBindingBase completeRideBinding2 = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding2.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.icon_grey));
                } else if (scanEvent instanceof ConnectingState2) {
                    ProgressBar progressBar3 = ((CompleteRideBindingBase) this.activity.getBinding()).submitProgress;
                    Checks.checkExpressionValue(progressBar3, "connectingLoader");
                    ViewUtils.setVisible(progressBar3, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_connecting);
                    CompleteRideBindingBase completeRideBinding3 = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding3.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.icon_grey));
                } else if (scanEvent instanceof ConnectedState) {
                    ProgressBar progressBar4 = ((CompleteRideBindingBase) this.activity.getBinding()).submitProgress;
                    Checks.checkExpressionValue(progressBar4, "connectingLoader");
                    ViewUtils.setGone(progressBar4, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_connected);
                    CompleteRideBindingBase completeRideBinding4 = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding4.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
                }
                return unit;
            case 3:
                applyLoadingState((Boolean) obj);
                return unit;
            case 4:
                applyLoadingState((Boolean) obj);
                return unit;
            case 5:
                applyLoadingState((Boolean) obj);
                return unit;
            case 6:
                CompleteRideActivity completeRideActivity4 = this.activity;
                // Only NavigateHomeEvent acts; any other event returns with nothing changed. The
                // cast fails for an object that is not a CompleteRideEvent, while null passes it
                // and is ignored.
                if (Intrinsics.areEqual((CompleteRideEvent) obj, NavigateHomeEvent.instance)) {
                    if (completeRideActivity4 != null) {
                        // Two activities are started in order: MainActivity with the open_woo
                        // extra set to true, then BeaconActivity, both with the same flags value.
                        // The screen then finishes.
                        Intent intent = new Intent(completeRideActivity4, MainActivity.class);
                        intent.putExtra("open_woo", true);
                        intent.addFlags(537001984);
                        completeRideActivity4.startActivity(intent);
                    }
                    if (completeRideActivity4 != null) {
                        completeRideActivity4.startActivity(new Intent(completeRideActivity4, BeaconActivity.class).addFlags(537001984));
                    }
                    completeRideActivity4.finish();
                }
                return unit;
            default:
                // An empty list means nothing was downloaded. The recording row shows
                // ic_unchecked, durationText and progressContainer get TRUE through setVisible,
                // and messageText and contentContainer get TRUE through setGone. A non-empty list
                // flips every one of these flags and shows ic_checked. A null list throws.
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                CompleteRideActivity completeRideActivity5 = this.activity;
                boolean hasData = !list.isEmpty();
                int i4 = CompleteRideActivity.NO_FLAGS;
                completeRideActivity5.getClass();
                TextView textView2 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).distanceText;
                Checks.checkExpressionValue(textView2, "dataWooRecording");
                textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(completeRideActivity5, !hasData ? R.drawable.ic_unchecked : R.drawable.ic_checked), null, null, null);
                TextView textView3 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).durationText;
                Checks.checkExpressionValue(textView3, "discardData");
                ViewUtils.setVisible(textView3, Boolean.valueOf(list.isEmpty()));
                TextView textView4 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).messageText;
                Checks.checkExpressionValue(textView4, "dataDownloaded");
                ViewUtils.setGone(textView4, Boolean.valueOf(list.isEmpty()));
                FrameLayout frameLayout = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).progressContainer;
                Checks.checkExpressionValue(frameLayout, "downloadWoo");
                ViewUtils.setVisible(frameLayout, Boolean.valueOf(list.isEmpty()));
                FrameLayout frameLayout2 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).contentContainer;
                Checks.checkExpressionValue(frameLayout2, "submit");
                ViewUtils.setGone(frameLayout2, Boolean.valueOf(list.isEmpty()));
                return unit;
        }
    }

    // The completion screen's observers, each through its case of this binder.
    private static CompleteRideActivity activityOf(CompleteRideBindingBase binding) {
        // Throws ClassCastException if the root view's context is any type other than
        // CompleteRideActivity.
        return (CompleteRideActivity) binding.getRoot().getContext();
    }

    public static void updateLoadingView(CompleteRideBindingBase binding, Boolean loading) {
        // Each call builds a new binder for that one value; no binder is kept between updates.
        new CompleteRideBinder(activityOf(binding), 0).invoke(loading);
    }

    /** Whether the ride's GPS track is there. */
    public static void updateOfflineIdentifierView(CompleteRideBindingBase binding, Object gps) {
        new CompleteRideBinder(activityOf(binding), 1).invoke(gps);
    }

    public static void updateConnectionView(CompleteRideBindingBase binding, ScanEvent state) {
        new CompleteRideBinder(activityOf(binding), 2).invoke(state);
    }

    public static void updateProgressView(CompleteRideBindingBase binding, Boolean saving) {
        // Case 3 keeps the screen on while saving is true.
        new CompleteRideBinder(activityOf(binding), 3).invoke(saving);
    }

    public static void updateDoneButtonView(CompleteRideBindingBase binding, Boolean enabled) {
        // Case 4 applies the flag to primaryButton.
        new CompleteRideBinder(activityOf(binding), 4).invoke(enabled);
    }

    public static void updateDiscardProgressView(CompleteRideBindingBase binding, Boolean discarding) {
        // Case 5 drives doneButton and loadingIndicator together.
        new CompleteRideBinder(activityOf(binding), 5).invoke(discarding);
    }

    public static void handleRideEvent(CompleteRideActivity activity, Object event) {
        // Case 6 takes the activity directly instead of reading it from a binding's root view.
        new CompleteRideBinder(activity, 6).invoke(event);
    }

    /** The sessions downloaded from the sensor, the second of the summary's pair. */
    public static void updateSummaryCard(CompleteRideBindingBase binding, kotlin.Pair summary) {
        // Only the pair's second element is passed on, and it must be a List. A null summary
        // throws before the binder runs.
        new CompleteRideBinder(activityOf(binding), 7).invoke(summary.getSecond());
    }
}
