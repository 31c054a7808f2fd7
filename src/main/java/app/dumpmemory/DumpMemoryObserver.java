/*
 * Reacts to the dump-memory screen's observed streams, one instance per stream, with the int kind
 * choosing which handler invoke runs. Kind 0 receives scan events and closes the activity on a
 * disconnected, discovering or ConnectingState2 event. Kind 1 receives a pair of transfer state
 * and upload state and rewrites the activity's binding views to match. Any other kind receives a
 * connection state and closes the activity when that state is Dismissed. Every path returns
 * Unit.INSTANCE, and the only shared state is the activity, whose binding each step reads afresh
 * through getBinding.
 */
package app.dumpmemory;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProgressIconView;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity;

import app.binding.DumpMemoryBinding;
import app.bluetooth.ScanEvent;
import app.bluetooth.ConnectedState;
import app.bluetooth.ConnectingState;
import app.bluetooth.ConnectingState2;
import app.bluetooth.ConnectionState;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;

import app.bluetooth.link.TransferState;
import app.bluetooth.link.Preparing;
import app.bluetooth.link.Idle;
import app.bluetooth.link.Progress;
import app.bluetooth.link.Finished;

import views.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Kotlin's Lambda base with arity one, so an instance can be passed wherever a
 * one-argument Kotlin function is expected.
 */
public final class DumpMemoryObserver extends Lambda implements Function1 {
    /**
     * Activity whose binding views are rewritten and whose closeScreen is called; it is held for
     * the observer's whole lifetime.
     */
    public final DumpMemoryActivity activity;
    /**
     * Selects the handler in invoke: 0 for scan events, 1 for transfer and upload pairs, and any
     * other value for connection states. The object passed to invoke must match this kind, or its
     * cast throws ClassCastException.
     */
    public final int kind;

    /**
     * super(1) gives Lambda its arity of one. The kind is fixed here and never changes, so an
     * instance always handles the same type of stream.
     */
    public DumpMemoryObserver(final DumpMemoryActivity dumpMemoryActivity, final int n) {
        super(1);
        this.kind = n;
        this.activity = dumpMemoryActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Default is written first but runs only for kinds other than 0 and 1, because the order
        // of cases in a Java switch does not affect matching.
        switch (kind) {
            default:
            // Intrinsics.areEqual is null-safe, so a null state compares unequal and leaves the
            // screen open.
            final boolean areEqual = Intrinsics.areEqual(((ConnectionState) o), Dismissed.INSTANCE);
            if (areEqual) {
                activity.closeScreen(true);
            }
            return Unit.INSTANCE;

            case 0:
                // The screen closes only when the event is DisconnectedState.instance, a
                // DiscoveringState or a ConnectingState2. Any other event, a ConnectedState
                // included, takes the first branch, which changes nothing.
                ScanEvent scanEvent = (ScanEvent) o;
                // Every state except a live connection closes the screen
                if (!(Intrinsics.areEqual(scanEvent, DisconnectedState.instance) ? true : scanEvent instanceof DiscoveringState) && !(scanEvent instanceof ConnectingState2)) {
                    if (!(scanEvent instanceof ConnectedState)) {
                    }
                }
                else {
                    Timber.Forest.d("Sensor is not connected, closing dump memory screen", new Object[0]);
                    activity.closeScreen(true);
                }
                return Unit.INSTANCE;

            case 1:
                // The pair's first element must be a TransferState and its second an UploadState;
                // the upload state is read only in the Finished branch.
                final Pair pair2 = (Pair)o;
                final TransferState transferState = (TransferState) pair2.getFirst();
                final UploadState uploadState = (UploadState) pair2.getSecond();
                final boolean areEqual3 = Intrinsics.areEqual(transferState, Preparing.INSTANCE);
                final DumpMemoryActivity activity2 = this.activity;
                // Stays false in every branch except Finished with an Uploading upload state;
                // there it drives keep-screen-on and the upload views.
                boolean uploading = false;
                // Each branch sets visibility explicitly for the views it handles instead of
                // building on the previous layout, so the result does not depend on which state
                // came before. A transfer state that matches none of the four branches leaves
                // every view as it was.
                if (areEqual3) {
                    final DumpMemoryBinding binding = (DumpMemoryBinding)activity2.getBinding();
                    // The display may sleep while preparing; only Progress, or Finished during an
                    // upload, keeps the screen on.
                    binding.rootView.setKeepScreenOn(false);

                    final DumpMemoryBinding downloadBinding = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressBar loader = downloadBinding.progressBar;
                    // Preparing shows only the progressBar spinner and hides the description, the
                    // action button, the frame and the four header and description texts.
                    // loadingBar, iconProgress and statusText are not touched here or in Idle, so
                    // they keep whatever an earlier state set.
                    ViewUtils.setVisible(loader, Boolean.valueOf(true));
                    final DumpMemoryBinding binding2 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView startDescription = binding2.detailText;
                    ViewUtils.setHidden(startDescription, Boolean.valueOf(true));
                    final DumpMemoryBinding binding3 = (DumpMemoryBinding)activity2.getBinding();
                    final MaterialButton submit = binding3.actionButton;
                    ViewUtils.setHidden(submit, Boolean.valueOf(true));
                    final FrameLayout progressLayout = ((DumpMemoryBinding)activity2.getBinding()).frame;
                    ViewUtils.setHidden(progressLayout, Boolean.valueOf(true));
                    final DumpMemoryBinding binding4 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadHeader = binding4.subtitleView;
                    ViewUtils.setHidden(downloadHeader, Boolean.valueOf(true));
                    final DumpMemoryBinding binding5 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadDescription = binding5.titleView;
                    ViewUtils.setHidden(downloadDescription, Boolean.valueOf(true));
                    final DumpMemoryBinding binding6 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadHeader = binding6.usageText;
                    ViewUtils.setHidden(uploadHeader, Boolean.valueOf(true));
                    final DumpMemoryBinding binding7 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadDescription = binding7.sizeText;
                    ViewUtils.setHidden(uploadDescription, Boolean.valueOf(true));
                }
                else if (Intrinsics.areEqual(transferState, Idle.INSTANCE)) {
                    final DumpMemoryBinding binding8 = (DumpMemoryBinding)activity2.getBinding();
                    binding8.rootView.setKeepScreenOn(false);
                    final DumpMemoryBinding binding9 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressBar loader2 = binding9.progressBar;
                    ViewUtils.setHidden(loader2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding10 = (DumpMemoryBinding)activity2.getBinding();
                    // Idle is the starting layout: the start description and a download button,
                    // with the spinner, the frame and the four header and description texts
                    // hidden.
                    binding10.detailText.setText(R.string.dump_memory_description_start);
                    final DumpMemoryBinding binding11 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView startDescription2 = binding11.detailText;
                    ViewUtils.setVisible(startDescription2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding12 = (DumpMemoryBinding)activity2.getBinding();
                    binding12.actionButton.setText(R.string.dump_memory_download);
                    final DumpMemoryBinding binding13 = (DumpMemoryBinding)activity2.getBinding();
                    final MaterialButton submit2 = binding13.actionButton;
                    ViewUtils.setVisible(submit2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding14 = (DumpMemoryBinding)activity2.getBinding();
                    final FrameLayout progressLayout2 = binding14.frame;
                    ViewUtils.setHidden(progressLayout2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding15 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadHeader2 = binding15.subtitleView;
                    ViewUtils.setHidden(downloadHeader2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding16 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadDescription2 = binding16.titleView;
                    ViewUtils.setHidden(downloadDescription2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding17 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadHeader2 = binding17.usageText;
                    ViewUtils.setHidden(uploadHeader2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding18 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadDescription2 = binding18.sizeText;
                    ViewUtils.setHidden(uploadDescription2, Boolean.valueOf(true));
                }
                else if (transferState instanceof Progress) {
                    final DumpMemoryBinding binding19 = (DumpMemoryBinding)activity2.getBinding();
                    // Keeps the display awake while percent updates arrive during the download.
                    binding19.rootView.setKeepScreenOn(true);
                    final DumpMemoryBinding binding20 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressBar loader3 = binding20.progressBar;
                    ViewUtils.setHidden(loader3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding21 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView startDescription3 = binding21.detailText;
                    ViewUtils.setHidden(startDescription3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding22 = (DumpMemoryBinding)activity2.getBinding();
                    final MaterialButton submit3 = binding22.actionButton;
                    ViewUtils.setHidden(submit3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding23 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressIconView progressIcon = binding23.iconProgress;
                    // The icon and the label both use the percent cast to int, so they always show
                    // the same number. A percent of 42, for example, passes 42 to the icon and
                    // sets the label to "42%".
                    ProgressIconView.applyProgress(progressIcon, (int)((Progress)transferState).percent);
                    final DumpMemoryBinding binding24 = (DumpMemoryBinding)activity2.getBinding();
                    final StringBuilder sb = new StringBuilder();
                    sb.append((int)((Progress)transferState).percent);
                    sb.append('%');
                    binding24.statusText.setText((CharSequence)sb.toString());
                    final DumpMemoryBinding binding25 = (DumpMemoryBinding)activity2.getBinding();
                    final FrameLayout progressLayout3 = binding25.frame;
                    // The frame is shown with the percent icon and label visible and the
                    // indeterminate loadingBar hidden, because the percent is known while
                    // downloading.
                    ViewUtils.setVisible(progressLayout3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding26 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressBar progressIndeterminate = binding26.loadingBar;
                    ViewUtils.setHidden(progressIndeterminate, Boolean.valueOf(true));
                    final DumpMemoryBinding binding27 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressIconView progressIcon2 = binding27.iconProgress;
                    ViewUtils.setVisible(progressIcon2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding28 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView progressValue = binding28.statusText;
                    ViewUtils.setVisible(progressValue, Boolean.valueOf(true));
                    final DumpMemoryBinding binding29 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadHeader3 = binding29.subtitleView;
                    // Download header texts are shown and upload texts hidden, the reverse of the
                    // Finished-while-uploading layout.
                    ViewUtils.setVisible(downloadHeader3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding30 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadDescription3 = binding30.titleView;
                    ViewUtils.setVisible(downloadDescription3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding31 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadHeader3 = binding31.usageText;
                    ViewUtils.setHidden(uploadHeader3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding32 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadDescription3 = binding32.sizeText;
                    ViewUtils.setHidden(uploadDescription3, Boolean.valueOf(true));
                }
                else if (transferState instanceof Finished) {
                    // uploadState must be non-null here, because its ordinal() is read below.
                    if (uploadState == UploadState.Uploading) {
                        uploading = true;
                    }
                    final DumpMemoryBinding binding33 = (DumpMemoryBinding)activity2.getBinding();
                    binding33.rootView.setKeepScreenOn(uploading);
                    final DumpMemoryBinding binding34 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressBar loader4 = binding34.progressBar;
                    ViewUtils.setHidden(loader4, Boolean.valueOf(true));
                    // Switches on ordinal, so the cases follow UploadState's declaration order: 0
                    // is Ready, 1 is Uploading, 2 is Uploaded. Reordering or inserting enum
                    // constants would change which layout each state receives.
                    switch (uploadState.ordinal()) {
                        case 0: {
                            final DumpMemoryBinding binding35 = (DumpMemoryBinding)activity2.getBinding();
                            // Ready: the saved-dump description with an upload button.
                            binding35.detailText.setText(R.string.dump_memory_description_saved);
                            final DumpMemoryBinding binding36 = (DumpMemoryBinding)activity2.getBinding();
                            final TextView startDescription4 = binding36.detailText;
                            ViewUtils.setVisible(startDescription4, Boolean.valueOf(true));
                            final DumpMemoryBinding binding37 = (DumpMemoryBinding)activity2.getBinding();
                            binding37.actionButton.setText(R.string.dump_memory_upload);
                            final DumpMemoryBinding binding38 = (DumpMemoryBinding)activity2.getBinding();
                            final MaterialButton submit4 = binding38.actionButton;
                            ViewUtils.setVisible(submit4, Boolean.valueOf(true));
                            break;
                        }
                        case 1: {
                            // Uploading: the description and the button are hidden, and the
                            // indeterminate bar and upload texts below show activity instead.
                            final DumpMemoryBinding binding39 = (DumpMemoryBinding)activity2.getBinding();
                            final TextView startDescription5 = binding39.detailText;
                            ViewUtils.setHidden(startDescription5, Boolean.valueOf(true));
                            final DumpMemoryBinding binding40 = (DumpMemoryBinding)activity2.getBinding();
                            final MaterialButton submit5 = binding40.actionButton;
                            ViewUtils.setHidden(submit5, Boolean.valueOf(true));
                            break;
                        }
                        case 2: {
                            final DumpMemoryBinding binding41 = (DumpMemoryBinding)activity2.getBinding();
                            // Uploaded: the success description with a completion button.
                            binding41.detailText.setText(R.string.dump_memory_description_success);
                            final DumpMemoryBinding binding42 = (DumpMemoryBinding)activity2.getBinding();
                            final TextView startDescription6 = binding42.detailText;
                            ViewUtils.setVisible(startDescription6, Boolean.valueOf(true));
                            final DumpMemoryBinding binding43 = (DumpMemoryBinding)activity2.getBinding();
                            binding43.actionButton.setText(R.string.general_complete);
                            final DumpMemoryBinding binding44 = (DumpMemoryBinding)activity2.getBinding();
                            final MaterialButton submit6 = binding44.actionButton;
                            ViewUtils.setVisible(submit6, Boolean.valueOf(true));
                            break;
                        }
                    }
                    final DumpMemoryBinding binding45 = (DumpMemoryBinding)activity2.getBinding();
                    final FrameLayout progressLayout4 = binding45.frame;
                    // These steps, shared by every Finished case, pass uploading straight through,
                    // so the frame, loadingBar, usageText and sizeText appear only during an
                    // upload. Ready or Uploaded passes false for all four.
                    ViewUtils.setVisible(progressLayout4, uploading);
                    final DumpMemoryBinding binding46 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressIconView progressIcon3 = binding46.iconProgress;
                    // The percent icon and label are hidden in every Finished case, so an upload
                    // shows only the indeterminate loadingBar.
                    ViewUtils.setHidden(progressIcon3, Boolean.valueOf(true));
                    final DumpMemoryBinding binding47 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView progressValue2 = binding47.statusText;
                    ViewUtils.setHidden(progressValue2, Boolean.valueOf(true));
                    final DumpMemoryBinding binding48 = (DumpMemoryBinding)activity2.getBinding();
                    final ProgressBar progressIndeterminate2 = binding48.loadingBar;
                    ViewUtils.setVisible(progressIndeterminate2, uploading);
                    final DumpMemoryBinding binding49 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadHeader4 = binding49.subtitleView;
                    // Download header texts are hidden in every Finished case, whatever the upload
                    // state.
                    ViewUtils.setHidden(downloadHeader4, Boolean.valueOf(true));
                    final DumpMemoryBinding binding50 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView downloadDescription4 = binding50.titleView;
                    ViewUtils.setHidden(downloadDescription4, Boolean.valueOf(true));
                    final DumpMemoryBinding binding51 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadHeader4 = binding51.usageText;
                    ViewUtils.setVisible(uploadHeader4, uploading);
                    final DumpMemoryBinding binding52 = (DumpMemoryBinding)activity2.getBinding();
                    final TextView uploadDescription4 = binding52.sizeText;
                    ViewUtils.setVisible(uploadDescription4, uploading);
                }
                return Unit.INSTANCE;
        }
    }

}
