/*
 * Handles a click inside a CelebrationDialog, and the index set at construction picks the action.
 * Some indices close the dialog. Others send the avatar image's current drawable to the dialog's
 * DrawableTarget listener, and the dialog stays open. The owner is read fresh on each click, so
 * the listener and binding used are the dialog's current ones.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.CelebrationBinding;
import app.review.CelebrationDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    // Selects the action: 0 and default dismiss the dialog, 1 and 2 pass on the shown drawable.
    public final int index;
    public final CelebrationDialog owner;

    public SheetClickListener(CelebrationDialog owner, int n) {
        index = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int n = index;
        CelebrationDialog owner = this.owner;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getDialog().dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The drawable is read at click time, so the listener gets whatever image the
                // avatar shows now. If the view has no drawable, the null check fails with an
                // exception before setIcon is called.
                DrawableTarget drawableTarget = owner.getListener();
                CelebrationBinding celebrationBinding = owner.getBinding();
                Drawable d = celebrationBinding.avatarImage.getDrawable();
                Intrinsics.checkNotNullExpressionValue(d, "getDrawable(...)");
                drawableTarget.setIcon(d);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // This branch does the same as index 1: it sends the current avatar drawable to
                // the listener.
                DrawableTarget drawableTarget = owner.getListener();
                CelebrationBinding celebrationBinding = owner.getBinding();
                Drawable d = celebrationBinding.avatarImage.getDrawable();
                Intrinsics.checkNotNullExpressionValue(d, "getDrawable(...)");
                drawableTarget.setIcon(d);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getDialog().dismiss();
                return;
            }
        }
    }
}
