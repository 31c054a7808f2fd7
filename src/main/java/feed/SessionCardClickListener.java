/*
 * Click handler that holds a card holder and its session and routes the tap to one
 * SessionActionListener method by caseIndex. Index 0 joins, 1 opens the session user's profile, 2
 * and 3 open the board for the session's spot, 4 opens comments, 5 shares, and any other index
 * opens session details. SessionCardViewHolder.bind creates one listener per clickable view, with
 * indices 0 to 6.
 */
package feed;

import android.view.View;

import mapping.JumpRequestFactory;

import app.model2.Id;
import app.model2.Session;

public final class SessionCardClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SessionCardViewHolder holder;
    public final Session session;

    /**
     * Neither argument is checked here; the checks run on each click instead.
     */
    public SessionCardClickListener(SessionCardViewHolder gVar, Session session, int i) {
        this.caseIndex = i;
        this.holder = gVar;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Session session = this.session;
        SessionCardViewHolder sessionCardViewHolder = this.holder;
        switch (i) {
            case 0:
                // Every case re-checks holder and session, so a null session passed to the
                // constructor fails only when the view is tapped.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                sessionCardViewHolder.listener.joinSession(session);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                Id user = session.getUser();
                // A session with no user sends null to openProfile.
                sessionCardViewHolder.listener.openProfile(user != null ? user.getValue() : null);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                // Cases 2 and 3 are identical: both open the board for the spot that
                // JumpRequestFactory derives from the session.
                sessionCardViewHolder.listener.openBoard(JumpRequestFactory.spotOf(session));
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                sessionCardViewHolder.listener.openBoard(JumpRequestFactory.spotOf(session));
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                sessionCardViewHolder.listener.openComments(session);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                sessionCardViewHolder.listener.shareSession(session);
                return;
            // Covers index 6 and any other value.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionCardViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
                sessionCardViewHolder.listener.openSessionDetails(session);
                return;
        }
    }
}
