package app.config

/** The name the component builder uses for the module that reaches Koin (KoinScopeProvider). */
typealias CoreModule = KoinScopeProvider
