package app.sensor

/** The sensor the app is attached to, with its state flows. */
typealias AttachedDevice = flow.ReportingStateFlows
