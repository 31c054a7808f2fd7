/*
 * One-argument callback whose caseIndex sets how the argument is read. Index 0 treats it as a user
 * id string and opens that profile, 1 opens the profile of a UserDetails, and any other index
 * opens comments for a Session. Each case casts, so the wrong argument type throws
 * ClassCastException.
 */
package feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model2.Session;
import app.model2.UserDetails;

public final class SessionCardCallback extends Lambda implements Function1 {
    public final int caseIndex;
    public final SessionCardViewHolder holder;

    public SessionCardCallback(SessionCardViewHolder outer, int index) {
        super(1);
        caseIndex = index;
        holder = outer;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        SessionCardViewHolder outer = this.holder;
        switch (this.caseIndex) {
            case 0:
                String userId = (String) arg;
                outer.listener.openProfile(userId);
                return unit;
            case 1:
                UserDetails user = (UserDetails) arg;
                // A null user still opens a profile, with a null id.
                outer.listener.openProfile(user != null ? user.getUserId() : null);
                return unit;
            default:
                Session session = (Session) arg;
                if (session != null) {
                    outer.listener.openComments(session);
                }
                return unit;
        }
    }
}
