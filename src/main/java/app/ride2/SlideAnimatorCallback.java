/*
 * Reacts to animator events for three kinds of targets, chosen by kind: the end of a
 * slide-to-finish animation, the end of a slider reset, and the end of a jumps chart animation. On
 * slide completion it decides whether a ride may finish: too-short rides, missing internet for
 * safety or live leaderboard rides, and a disconnected device each show a blocking message and
 * stop there; otherwise a ride toggle coroutine is launched in the activity's lifecycle scope.
 * Cancel and repeat events do nothing beyond an argument check.
 */
package app.ride2;

import android.animation.Animator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.binding.RideBindingBase;
import app.bluetooth.ConnectedState;
import app.bluetooth.ConnectingState2;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;
import app.bluetooth.ScanEvent;
import app.configuresession.callbacks.SheetOptionsProvider;
import app.core.Checks;
import app.sydarel.JumpsDetailFragment;
import app.sydarel.RefreshViewModelJob;
import app.model.Gps;
import app.model.Ride;
import app.model2.BlockingMessage;
import app.ride.RideActivityHolder;
import app.ride.RideActivityLambda;
import app.ride.RideToggleCoroutine;
import app.sheet.BaseSheetItem;
import app.util2.CommonUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.ride.RideSessionType;
import com.zalbevio.woo.feature.ride.RideViewModel;
import com.ncorti.slidetoact.SlideToActView;

import drawables.AnimatedIconDrawable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

import views.ViewUtils;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class SlideAnimatorCallback implements Animator.AnimatorListener {
    // 0: slide complete, 1: slide reset, otherwise: jumps chart animation
    public final int kind;
    /**
     * A SlideToActView for kinds 0 and 1, a JumpsDetailFragment for any other kind; a mismatched
     * target fails with ClassCastException when the animation ends.
     */
    public final Object target;

    public SlideAnimatorCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only the chart kind checks its argument for null; the slider kinds ignore cancel
        // entirely.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                SlideToActView slideToActView = (SlideToActView) this.target;
                // v0 is set before any listener runs, so it is already set even when a blocking
                // message stops the finish below.
                slideToActView.v0 = true;
                slideToActView.getOnSlideToActAnimationEventListener();
                // The complete listener is always treated as a RideActivityHolder; any other
                // listener type throws ClassCastException here.
                SlideEventListener onSlideCompleteListener = slideToActView.getOnSlideCompleteListener();
                if (onSlideCompleteListener != null) {
                    RideActivityHolder listener = (RideActivityHolder) onSlideCompleteListener;
                    int i = RideActivity.defaultValue;
                    RideActivity activity = listener.activity;
                    // A missing ride leaves the session type null, which fails every session-type
                    // test below.
                    Ride ride = (Ride) ((RideViewModel) activity.getViewModel()).rideState.getValue();
                    RideSessionType rideSessionType = ride != null ? ride.type : null;
                    RideViewModel rideViewModel = (RideViewModel) activity.getViewModel();
                    Gps gps = (Gps) rideViewModel.isRiding.getValue();
                    List list = gps != null ? gps.points : null;
                    int size = list != null ? list.size() : 0;
                    Float f = (Float) rideViewModel.distanceText.getValue();
                    // A missing distance counts as 0, so it is judged too short, just like any
                    // distance under 10.0.
                    boolean z = (f != null ? f.floatValue() : 0.0f) < 10.0f;
                    // A ride may finish with at least 10.0 distance and two points, or in a
                    // standard session regardless of either; for example 12.5 with 3 points
                    // passes, while 12.5 with 1 point passes only for a standard session.
                    if ((!z && size >= 2) || (rideSessionType != null && rideSessionType.isStandardSession())) {
                        boolean safety = ride != null && ride.safety;
                        boolean liveLeaderboard = ride != null && ride.liveLeaderboard;
                        // The internet check is needed only when the ride uses safety or the live
                        // leaderboard; other rides skip it.
                        if (safety || liveLeaderboard) {
                            Object systemService = activity.getSystemService("connectivity");
                            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                            boolean z2 = false;
                            boolean hasTransport = false;
                            if (connectivityManager != null) {
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                NetworkCapabilities networkCapabilities = activeNetwork != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
                                if (networkCapabilities != null) {
                                    // Transport types 1, 0 and 3 are Wi-Fi, cellular and Ethernet
                                    // in the Android NetworkCapabilities constants; a missing
                                    // manager, network or capabilities leaves both flags false.
                                    hasTransport = networkCapabilities.hasTransport(1);
                                    // When Wi-Fi is found the other checks are skipped and z2
                                    // stays false, which still passes because hasTransport is
                                    // true.
                                    if (!hasTransport && !(z2 = networkCapabilities.hasTransport(0))) {
                                        z2 = networkCapabilities.hasTransport(3);
                                    }
                                }
                            }
                            // With no usable transport the finish slider is put back by calling
                            // resetSlider() and an internet message is shown, so the ride keeps going.
                            if (!hasTransport && !z2) {
                                ((RideBindingBase) activity.getBinding()).finishSlider.resetSlider();
                                MessageDialogs.show(activity, new BlockingMessage(R.string.general_internet_connection, R.string.ride_finish_missing_network_description, null, new BaseSheetItem(R.string.general_ok, SheetOptionsProvider.dismissAction), 12));
                                return;
                            }
                        }
                        // z3 is true for any known session that is not GPS-only.
                        boolean z3 = (rideSessionType == null || rideSessionType.isGpsOnly()) ? false : true;
                        // The device connection check applies only to non-GPS-only sessions that
                        // are not standard sessions.
                        if (z3 && (rideSessionType == null || !rideSessionType.isStandardSession())) {
                            ScanEvent scanEvent = (ScanEvent) ((RideViewModel) activity.getViewModel()).connectionState.getValue();
                            boolean connected;
                            // Disconnected, discovering and connecting states count as not
                            // connected; only ConnectedState counts as connected, and any other
                            // state type throws NoWhenBranchMatchedException.
                            if (Intrinsics.areEqual(scanEvent, DisconnectedState.instance) || scanEvent instanceof DiscoveringState || scanEvent instanceof ConnectingState2) {
                                connected = false;
                            } else {
                                if (!(scanEvent instanceof ConnectedState)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                connected = true;
                            }
                            if (!connected) {
                                // The disconnected message offers finishing anyway (lambda 2) or
                                // resuming (lambda 3), and returns without launching the toggle.
                                BlockingMessage blockingMessage = new BlockingMessage(R.string.ride_connect_your_woo, R.string.ride_finish_confirm_description_disconnected, new BaseSheetItem(R.string.general_finish, new RideActivityLambda(activity, 2)), new BaseSheetItem(R.string.general_resume, new RideActivityLambda(activity, 3)), 4);
                                MessageDialogs.show(activity, blockingMessage);
                                return;
                            }
                        }
                        boolean z4 = (rideSessionType == null || !rideSessionType.isStandardSession()) ? false : true;
                        // z4 tells the toggle coroutine whether the session is standard; it runs
                        // in the activity's lifecycle scope.
                        Checks.launch(CommonUtils.getLifecycleScope(activity), null, null, new RideToggleCoroutine(activity, z4, null), 3);
                    } else {
                        // Too-short rides only log and ask the user, offering cancel (lambda 0) or
                        // stop (lambda 1); nothing is finished here.
                        Timber.Forest.d("GPS Recording finished too fast!");
                        MessageDialogs.show(activity, new BlockingMessage(R.string.ride_finish_confirm_too_short_title, R.string.ride_finish_confirm_too_short_description, new BaseSheetItem(R.string.general_cancel, new RideActivityLambda(activity, 0)), new BaseSheetItem(R.string.general_stop, new RideActivityLambda(activity, 1)), 4));
                    }
                }
                return;
            case 1:
                SlideToActView slideToActView2 = (SlideToActView) this.target;
                // The slider is enabled again once the reset finishes.
                slideToActView2.setEnabled(true);
                Drawable icon = slideToActView2.j0;
                // The icon j0 must be non-null; stopping it returns an animated icon to rest so it
                // can be started again on the next slide.
                Intrinsics.checkNotNull(icon, "icon");
                if (icon instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) icon).stop();
                } else if (icon instanceof AnimatedIconDrawable) {
                    ((AnimatedIconDrawable) icon).stop();
                }
                // Both listener getters are called only for their return values, which are
                // discarded, so no reset listener is notified here.
                slideToActView2.getOnSlideToActAnimationEventListener();
                slideToActView2.getOnSlideResetListener();
                return;
            default:
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                // When the chart animation ends its view is shown, then a job that refreshes the
                // fragment's view model is launched in the fragment's lifecycle scope.
                JumpsDetailFragment jumpsDetailFragment = (JumpsDetailFragment) this.target;
                LottieAnimationView chartAnimation = JumpsDetailFragment.binding(jumpsDetailFragment).chartAnimation;
                Intrinsics.checkExpressionValueIsNotNull(chartAnimation, "chartAnimation");
                ViewUtils.setVisible(chartAnimation, Boolean.TRUE);
                Checks.launch(CommonUtils.getLifecycleScope(jumpsDetailFragment), null, null, new RefreshViewModelJob(jumpsDetailFragment, null), 3);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                // Start events only read the animation event listener and discard it, so starting
                // has no further effect for either slider kind.
                SlideToActView slideToActView = (SlideToActView) this.target;
                slideToActView.getOnSlideToActAnimationEventListener();
                return;
            case 1:
                SlideToActView slideToActView2 = (SlideToActView) this.target;
                slideToActView2.getOnSlideToActAnimationEventListener();
                return;
            default:
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                return;
        }
    }
}
