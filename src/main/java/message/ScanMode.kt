package message

/** How the sensor search the completion screen starts again keeps trying. */
typealias ScanMode = app.model2.LimitMode
