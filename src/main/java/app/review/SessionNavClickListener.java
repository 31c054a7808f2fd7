/*
 * Starts a session screen on click, chosen by classId: 0 opens the map in JUMP mode, 1 opens the
 * map in GPS mode, and any other value opens the graphs screen with the session's game type. Each
 * branch starts its activity even when the session or its id is null, sending a null session_id
 * extra.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;

import app.sessiondetail.map.SessionMapMode;

import app.model2.Id;
import app.model2.Session;

public final class SessionNavClickListener implements View.OnClickListener {
    public final int classId;
    public final SessionDetailActivity activity;
    /**
     * May be null, and each branch checks it before reading the id.
     */
    public final Session session;

    public SessionNavClickListener(int i, Session session, SessionDetailActivity sessionDetailActivity) {
        this.classId = i;
        this.activity = sessionDetailActivity;
        this.session = session;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by all branches, and stays null unless both the session and its Id are non-null.
        String str = null;
        int i = this.classId;
        Session session = this.session;
        // The activity serves as the Context for building and starting each Intent.
        Context context = this.activity;
        switch (i) {
            case 0:
                SessionMapMode sessionMapMode = SessionMapMode.JUMP;
                Intent intent = new Intent(context, SessionMapActivity.class);
                if (session != null) {
                    Id id = session.getId();
                    str = id != null ? id.getValue() : null;
                }
                intent.putExtra("session_id", str);
                intent.putExtra("session_map_type", sessionMapMode);
                context.startActivity(intent);
                return;
            case 1:
                SessionMapMode sessionMapMode2 = SessionMapMode.GPS;
                Intent intent2 = new Intent(context, SessionMapActivity.class);
                if (session != null) {
                    Id id2 = session.getId();
                    str = id2 != null ? id2.getValue() : null;
                }
                intent2.putExtra("session_id", str);
                intent2.putExtra("session_map_type", sessionMapMode2);
                context.startActivity(intent2);
                return;
            default:
                // The graphs branch also carries the game type, which the map branches do not.
                Intent intent3 = new Intent(context, SessionGraphsActivity.class);
                if (session != null) {
                    Id id3 = session.getId();
                    if (id3 != null) {
                        str = id3.getValue();
                    }
                }
                intent3.putExtra("session_id", str);
                // GameType is an enum and so is Serializable. The cast picks the Serializable
                // overload of putExtra, and a null session sends null.
                intent3.putExtra("session_game_type", (java.io.Serializable) (session != null ? session.getGameType() : null));
                context.startActivity(intent3);
                return;
        }
    }
}
