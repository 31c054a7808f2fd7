/*
 * Opens the jumps screen when a view is clicked, but only if the session has at least one air. The
 * session id comes from the activity's view model, not from the session object.
 */
package app.review;

import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity;

import java.util.Collection;

import app.model2.Session;

public final class JumpsClickListener implements View.OnClickListener {
    /**
     * Selects the intent: 0 sends only session_id, and any other value also sends jump_index 0.
     */
    public final int classId;
    public final Session session;
    public final SessionDetailActivity activity;

    public JumpsClickListener(int i, Session session, SessionDetailActivity sessionDetailActivity) {
        this.classId = i;
        this.session = session;
        this.activity = sessionDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Session session = this.session;
        SessionDetailActivity activity = this.activity;
        // Stays null when session is null, so the emptiness check below skips the launch.
        Collection airs = null;
        switch (i) {
            case 0:
                if (session != null) {
                    airs = session.getAirs();
                }
                if (airs != null && !airs.isEmpty()) {
                    // The cast requires the activity's view model to be a SessionDetailViewModel,
                    // otherwise a ClassCastException is thrown.
                    String sessionId = (String) ((SessionDetailViewModel) activity.getViewModel()).sessionIdInput.getValue();
                    Intent intent = new Intent(activity, JumpsActivity.class);
                    intent.putExtra("session_id", sessionId);
                    activity.startActivity(intent);
                }
                return;
            default:
                if (session != null) {
                    airs = session.getAirs();
                }
                if (airs != null && !airs.isEmpty()) {
                    String sessionId2 = (String) ((SessionDetailViewModel) activity.getViewModel()).sessionIdInput.getValue();
                    // Index 0 is sent under jump_index alongside the session id.
                    Integer jumpIndex = 0;
                    Intent intent2 = new Intent(activity, JumpsActivity.class);
                    intent2.putExtra("session_id", sessionId2);
                    intent2.putExtra("jump_index", jumpIndex);
                    activity.startActivity(intent2);
                }
                return;
        }
    }
}
