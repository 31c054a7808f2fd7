package timing

/** The time provider the My WOO screen is handed: the component gives it the app's [app.holder.Scheduler]. */
typealias ConfirmUserTimeProvider = app.holder.Scheduler
