/*
 * Picks the predictive back callback helper by SDK level at construction. It stores that helper
 * together with the sheet behavior, used as the listener, and the container view.
 */
package back.progress;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds the predictive back callback helper for a bottom sheet, chosen by API level.
 */
public final class BottomSheetBackHelper {

    /**
     * Null below API 33, so callers must check it before use. API 34 and up get the
     * event-forwarding subclass; API 33 gets the plain helper.
     */
    public final PredictiveBackHelper callbackHelper;
    public final BackCallbackListener listener;
    public final View container;

    public BottomSheetBackHelper(BottomSheetBehavior bottomSheetBehavior, FrameLayout containerM3) {
        this.callbackHelper =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        ? new PredictiveBackApi34Helper()
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new PredictiveBackHelper()
                        : null;
        // This assignment compiles only because BottomSheetBehavior implements
        // BackCallbackListener.
        this.listener = bottomSheetBehavior;
        this.container = containerM3;
    }

}
