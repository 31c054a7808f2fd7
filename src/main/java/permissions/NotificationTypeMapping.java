/*
 * Builds the table that NotificationNavigator switches on, mapping each NotificationType ordinal
 * to a case number from 1 to 10.
 */
package permissions;

import com.zalbevio.woo.data.model.NotificationType;

public abstract class NotificationTypeMapping {
   public static final int[] $SwitchMap$com$zalbevio$woo$data$model$NotificationType;

   static {
      // Sized to the enum at class load; any ordinal not assigned below stays 0, which matches no
      // case.
      int[] mapping = new int[NotificationType.values().length];
      // Each assignment sits in its own try, so a constant absent from the runtime enum throws
      // NoSuchFieldError into an empty catch and leaves its slot at 0 instead of failing class
      // initialisation.
      try {
         mapping[NotificationType.USER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.FOLLOW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.SESSION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.LIKE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.OUTSTANDING_SESSION.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.TAGGING_SESSION.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.TAGGING_PHOTO.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.COMMENT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.TAGGING_COMMENT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NotificationType.COMMENT_RESPONSE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$zalbevio$woo$data$model$NotificationType = mapping;
   }
}
