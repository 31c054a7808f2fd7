/*
 * Handles clicks on a notification row, choosing one of two actions by the mode given at
 * construction. Mode 0 asks NotificationNavigator to open the notification. If that returns false,
 * it shows a message bar on the activity's root view with an error text, falling back to a general
 * error string. Every other mode opens the sender's profile, or logs a warning when there is no
 * sender id. In every mode a null listener makes the click do nothing, and a non-null listener is
 * cast to NotificationActivity.
 */
package app.notifications;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.notifications.NotificationActivity;

import app.binding.NotificationsBinding;
import app.model2.Id;
import app.model2.Notification2;
import app.model2.TextResource;
import app.util.convert.AppUtils;

import messages.MessageBar;

import permissions.NotificationNavigator;

import timber.log.Timber;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationListener activity;
    public final Notification2 notification;
    // 0 opens the notification itself, any other value opens the sender's profile
    public final int type;

    public NotificationClickListener(NotificationListener notificationListener, Notification2 notification2, int i) {

        this.type = i;
        this.activity = notificationListener;
        this.notification = notification2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // id stays null unless a notification with a sender is present, and a null id leads to the
        // warning branch.
        Id id = null;
        Notification2 notification = this.notification;
        NotificationListener notificationListener = this.activity;
        switch (type) {
            case 0:
                if (notificationListener != null) {
                    NotificationActivity notificationActivity = (NotificationActivity) notificationListener;
                    if (!NotificationNavigator.handleNotificationClick(notificationActivity, notification)) {
                        TextResource textResource = new TextResource(R.string.notifications_error_opening);
                        View view2 = ((NotificationsBinding) notificationActivity.getBinding()).getRoot();
                        Context context = view2.getContext();
                        String string = textResource.resolve(context);
                        // resolve can return null, and the general error string is shown in that
                        // case.
                        if (string == null) {
                            string = context.getString(R.string.general_error);
                        }
                        // The message text may wrap onto up to five lines, so a long error can be
                        // read in full.
                        MessageBar messageBar = MessageBar.make(view2, string);
                        ((TextView) messageBar.view.findViewById(R.id.snackbar_text)).setMaxLines(5);
                        messageBar.show();
                    }
                }
                return;
            // Mode 1 and the default branch run identical steps, so clicks on the image and on the
            // title both open the sender's profile.
            case 1:
                if (notificationListener != null) {
                    if (notification != null) {
                        id = notification.getSender();
                    }
                    NotificationActivity notificationActivity2 = (NotificationActivity) notificationListener;
                    if (id == null) {
                        // Without a sender id there is no profile to open, so the click is dropped
                        // after logging a warning.
                        Timber.Forest.w("Attempt to open profile without id, ignoring");
                    } else {
                        AppUtils.openProfileForUser(notificationActivity2, id);
                    }
                }
                return;
            default:
                if (notificationListener != null) {
                    if (notification != null) {
                        id = notification.getSender();
                    }
                    NotificationActivity notificationActivity3 = (NotificationActivity) notificationListener;
                    if (id == null) {
                        Timber.Forest.w("Attempt to open profile without id, ignoring");
                    } else {
                        AppUtils.openProfileForUser(notificationActivity3, id);
                    }
                }
                return;
        }
    }
}
