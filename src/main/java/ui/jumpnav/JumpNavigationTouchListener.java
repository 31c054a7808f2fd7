/*
 * Touch listener that forwards each event, together with the captured view and the shared
 * references, to JumpNavigationView.handleTouch.
 */
package ui.jumpnav;

import android.view.MotionEvent;
import android.view.View;

import com.zalbevio.woo.feature.component.jumpnavigation.JumpNavigationView;

import kotlin.jvm.internal.Ref.BooleanRef;
import refs.ValueRef;

public final class JumpNavigationTouchListener implements View.OnTouchListener {

    public final ValueRef touchStartAction;

    public final ValueRef touchEndAction;

    public final JumpNavigationView view;

    /**
     * Shared mutable flag passed to handleTouch on every event, so its state carries over from one
     * touch event to the next.
     */
    public final BooleanRef state;


    public JumpNavigationTouchListener(ValueRef touchStartAction, ValueRef touchEndAction, JumpNavigationView view, BooleanRef state) {
        this.touchStartAction = touchStartAction;
        this.touchEndAction = touchEndAction;
        this.view = view;
        this.state = state;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touched View argument is ignored in favour of the captured view; the result decides
        // whether the event is consumed.
        return JumpNavigationView.handleTouch(touchStartAction, touchEndAction, this.view, state, event);
    }
}
