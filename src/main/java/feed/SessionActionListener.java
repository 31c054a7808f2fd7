/*
 * Receives taps from a feed session card: join, share, open comments, details, a board, a profile
 * or a game type.
 */
package feed;

import com.zalbevio.woo.data.model.GameType;

import app.model2.Hashtag;
import app.model2.Session;
import app.model2.Spot;

public interface SessionActionListener {
    void joinSession(Session session);

    void openBoard(Spot spot);

    void openComments(Session session);

    void openGameType(GameType gameType, Hashtag hashtag);

    void openProfile(String userId);

    void openSessionDetails(Session session);

    void shareSession(Session session);
}
