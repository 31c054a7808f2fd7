package app.sensor

/** The toolbar and sheet actions of the sensor, session detail and drafts screens (the kind picks the screen). */
typealias SheetActionHandler = ActionRunnable
