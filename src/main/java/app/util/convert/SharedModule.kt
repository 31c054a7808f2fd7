package app.util.convert

/** The name the component builder uses for the database modules of the singleton component. */
typealias SharedModule = AppUtils
