/*
 * Opens ProUnlockActivity from the session detail screen when clicked. Each value of classId,
 * including any unlisted one, starts the same activity with no extras.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.feature.prounlock.ProUnlockActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;

public final class ProUnlockClickListener implements View.OnClickListener {
    /**
     * Kept, but in the shown branches it does not change what is launched.
     */
    public final int classId;
    public final SessionDetailActivity activity;

    public ProUnlockClickListener(SessionDetailActivity sessionDetailActivity, int i) {
        this.classId = i;
        this.activity = sessionDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity serves as the Context both for building the Intent and for starting it.
        Context context = this.activity;
        switch (this.classId) {
            case 0:
                context.startActivity(new Intent(context, ProUnlockActivity.class));
                return;
            case 1:
                context.startActivity(new Intent(context, ProUnlockActivity.class));
                return;
            default:
                context.startActivity(new Intent(context, ProUnlockActivity.class));
                return;
        }
    }
}
