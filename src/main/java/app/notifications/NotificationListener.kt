package app.notifications

/** The notifications screen, which the rows' click listeners open a notification's target from. */
interface NotificationListener
