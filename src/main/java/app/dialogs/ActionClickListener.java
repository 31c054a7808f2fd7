/*
 * Routes a click on one of a location filter sheet's buttons to the matching action. Each branch
 * dismisses the sheet first, then calls the sheet's listener, which must be a FilterActions.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final LocationFilterSheet owner;

    public ActionClickListener(LocationFilterSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LocationFilterSheet owner = this.owner;
        // Index 0 applies, 1 resets and 2 clears. Any other index only dismisses the sheet and
        // does not notify the listener.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                ((FilterActions) owner.listener).onApply();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                ((FilterActions) owner.listener).onReset();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                ((FilterActions) owner.listener).onClear();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }
}
