/*
 * Scroll listener that has the jump navigation view refresh through onScrollUpdate2 when scrolling
 * settles, or while a shared BooleanRef marks an update in progress.
 */
package ui.jumpnav;

import androidx.recyclerview.widget.RecyclerView;


import com.zalbevio.woo.feature.component.jumpnavigation.JumpNavigationView;

import kotlin.jvm.internal.Ref.BooleanRef;


import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class JumpNavigationScrollListener extends RecyclerView.OnScrollListener {
    public final BooleanRef state;
    public final JumpNavigationView view;

    public JumpNavigationScrollListener(BooleanRef stateInfo, JumpNavigationView view) {
        this.state = stateInfo;
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        Intrinsics.checkNotNullParameter(rv, "recyclerView");
        // 0 is RecyclerView's idle state; the flag is cleared first, so later onScrolled calls
        // fall back to the dx test.
        if (newState == 0) {
            state.element = false;
            Timber.Forest.d("onScrollStateChanged :: updating");
            view.onScrollUpdate2();
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        Intrinsics.checkNotNullParameter(rv, "recyclerView");
        // Example: dx -12 with updating false is only logged, while dx 5 triggers a refresh
        // because its magnitude is below 10.
        if (state.element || Math.abs(dx) < 10) {
            Timber.Forest.d("onScrolled :: updating");
            view.onScrollUpdate2();
            return;
        }
        Timber.Forest.d("onScrolled :: else | " + state.element + " | " + dx);
    }

}
