package work.db.migration

/** The name the component builder uses for the application context module. */
typealias ApplicationModule = ModuleArgs
