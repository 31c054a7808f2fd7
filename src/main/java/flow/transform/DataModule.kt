package flow.transform

/** The name the component builder uses for the legacy database module. */
typealias DataModule = LegacyDatabaseModule
