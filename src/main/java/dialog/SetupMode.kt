package dialog

/** How the sensor connection the configure-session screen starts keeps trying. */
typealias SetupMode = app.model2.LimitMode
