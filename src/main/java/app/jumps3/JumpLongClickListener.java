/*
 * Handles a long press on a jump row by passing that row's item to the fragment's onJumpLongClick
 * and consuming the event. The mode only picks between two handlers, and both do the same work.
 */
package app.jumps3;

import android.view.View;


import app.model2.AirListItem;
import kotlin.jvm.internal.Intrinsics;

public final class JumpLongClickListener implements View.OnLongClickListener {
    /**
     * The adapter passes 0 for best-trick rows and 1 for detail rows; any value other than 0 takes
     * the second branch.
     */
    public final int mode;
    public final JumpsListener listener;
    public final AirListItem jump;

    public JumpLongClickListener(JumpsListener jumpsListener, AirListItem jump, int mode) {
        this.mode = mode;
        this.listener = jumpsListener;
        this.jump = jump;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return invoke$lambda$0(this.listener, this.jump, view);
            default:
                return invoke$lambda$2(this.listener, this.jump, view);
        }
    }

    private static final boolean invoke$lambda$0(JumpsListener jumpsListener, AirListItem jump, View view) {
        // The listener must be a JumpsFragment, or this cast throws ClassCastException.
        Intrinsics.checkNotNullParameter(jumpsListener, "$listener");
        ((JumpsFragment) jumpsListener).onJumpLongClick(jump);
        return true;
    }

    private static final boolean invoke$lambda$2(JumpsListener jumpsListener, AirListItem jump, View view) {
        int id = JumpDetailViewHolder.ID;
        Intrinsics.checkNotNullParameter(jumpsListener, "$listener");
        ((JumpsFragment) jumpsListener).onJumpLongClick(jump);
        return true;
    }
}
