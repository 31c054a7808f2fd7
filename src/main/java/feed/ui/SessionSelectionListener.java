/*
 * Lets a hashtag row ask whether it can be selected, and then select it.
 */
package feed.ui;

import app.model2.Hashtag;

public interface SessionSelectionListener {
    boolean canSelect(Hashtag hashtag);

    void select(Hashtag hashtag);
}
