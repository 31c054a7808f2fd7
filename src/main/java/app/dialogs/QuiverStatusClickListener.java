/*
 * Maps clicks on a kite status sheet to status changes. Indexes 0–3 ask the sheet's listener to
 * set the sheet's kite to active, retired, other or deleted, and any other index dismisses the
 * sheet.
 */
package app.dialogs;

import android.view.View;

import com.zalbevio.woo.data.model.enums.QuiverStatus;
import com.zalbevio.woo.feature.quiver.QuiverActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuiverStatusClickListener implements View.OnClickListener {
    public final int index;
    public final KiteStatusSheet owner;

    public QuiverStatusClickListener(KiteStatusSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final KiteStatusSheet owner = this.owner;
        switch (index) {
            // The listener must be a QuiverActivity, because the cast is unchecked.
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((QuiverActivity) owner.listener).updateKiteStatus(owner.kite, QuiverStatus.ACTIVE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((QuiverActivity) owner.listener).updateKiteStatus(owner.kite, QuiverStatus.RETIRED);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((QuiverActivity) owner.listener).updateKiteStatus(owner.kite, QuiverStatus.OTHER);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((QuiverActivity) owner.listener).updateKiteStatus(owner.kite, QuiverStatus.DELETED);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dialog.dismiss();
        }
    }
}
