package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for a dialog's window view. It lets touches inside the content area pass through
 * and forwards touches outside it to the dialog as copied events. Content bounds come from the
 * live content view offset by the gap captured at construction. On versions before P, the copy is
 * reshaped into a down event so the dialog sees it as an outside touch.
 */
public final class DialogTouchListener implements View.OnTouchListener {

    public DialogTouchListener(Dialog dialog, Rect contentViewLocation) {
        this.dialog = dialog;
        this.gap_left = contentViewLocation.left;
        this.gap_top = contentViewLocation.top;
        // The scaled window touch slop is read once, from the dialog's context, to place events
        // past the edge later.
        this.system_slop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    public final int gap_left;
    public final int gap_top;
    public final Dialog dialog;

    public final int system_slop;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        final View contentView = view.findViewById(android.R.id.content);

        // The content view's position within its parent is shifted by the captured gap to get its
        // rectangle in the touched view's coordinates.
        final int left = contentView.getLeft() + gap_left;
        final int right = left + contentView.getWidth();
        final int top = contentView.getTop() + gap_top;
        final int bottom = top + contentView.getHeight();


        RectF contentRectF = new RectF(left, top, right, bottom);

        // Returning false leaves the event unconsumed, so the content's own views handle it.
        if (contentRectF.contains(event.getX(), event.getY())) {
            // if position is inside of the content, don't do anything, let it proceed
            return false;
        }

        // outside of the content view, make event clone and send it for dialog
        MotionEvent copiedEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // change action for copied event
            copiedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Every copied event, including moves, becomes a down placed one slop plus one pixel
        // beyond the top-left corner, so the dialog's out-of-bounds check, which allows for that
        // slop, treats it as outside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copiedEvent.setAction(MotionEvent.ACTION_DOWN);
            copiedEvent.setLocation(
                    -system_slop - 1,
                    -system_slop - 1
            );
        }

        view.performClick();

        // Whether the event counts as consumed is decided by the dialog's own handling.
        return dialog.onTouchEvent(copiedEvent);
    }
}
