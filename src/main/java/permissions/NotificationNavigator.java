/*
 * Opens the screen that matches a tapped notification and reports whether it handled it. The type
 * is looked up in NotificationTypeMapping's table. User and follow notifications open the sender's
 * profile, and session-style types open the session detail. Comment types open the session detail
 * and then its comments.
 */
package permissions;

import android.content.Intent;

import com.zalbevio.woo.data.model.NotificationType;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;

import app.model2.Id;
import app.model2.Notification2;
import app.base.BaseActivity;
import app.util.convert.AppUtils;

public abstract class NotificationNavigator {
   public static boolean handleNotificationClick(BaseActivity activity, Notification2 notification) {
      NotificationType type;
      if (notification != null) {
         type = notification.getType();
      } else {
         type = null;
      }

      String missingId = null;
      // A null notification gives a null type and -1, and a type missing from the table reads 0;
      // both reach default and return false, so the cases below never see a null notification.
      switch (type == null ? -1 : NotificationTypeMapping.$SwitchMap$com$zalbevio$woo$data$model$NotificationType[type.ordinal()]) {
         case 1:
         case 2:
            AppUtils.openProfileForUser(activity, notification.getSender());
            return true;
         case 3:
         case 4:
         case 5:
         case 6:
         case 7: {
            Id item = notification.getItem();
            // missingId is always null, so a notification without an item still starts the screen
            // with a null session_id.
            String sessionId = item != null ? item.getValue() : missingId;
            Intent detailIntent = new Intent(activity, SessionDetailActivity.class);
            detailIntent.putExtra("session_id", sessionId);
            activity.startActivity(detailIntent);
            return true;
         }
         case 8:
         case 9:
         case 10: {
            Id item = notification.getItem();
            String sessionId = item != null ? item.getValue() : null;
            Intent detailIntent = new Intent(activity, SessionDetailActivity.class);
            detailIntent.putExtra("session_id", sessionId);
            activity.startActivity(detailIntent);
            Id commentItem = notification.getItem();
            // Started second, so the comments screen opens above the session detail.
            Intent commentsIntent = new Intent(activity, CommentsActivity.class);
            commentsIntent.putExtra("session_id", commentItem != null ? commentItem.getValue() : missingId);
            activity.startActivity(commentsIntent);
            return true;
         }
         default:
            return false;
      }
   }
}
