/*
 * Receives the model of a tapped user row from FollowClickListener.
 */
package app.selectuser.ui;

import app.model2.FollowModel;

public interface FollowListener {

    void onFollowToggle(FollowModel follow);

}
