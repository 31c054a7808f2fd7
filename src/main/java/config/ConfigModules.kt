package config

import app.modules.ModuleBuilder
import auth.AuthService
import http.Settings

/** The app's Koin configuration: its own module and the settings of the shared layer's module. */
object ConfigModules {
    @JvmField
    val appModule: ModuleBuilder = ModuleBuilder(false).also { builder ->
        builder.module.single { AuthService(get()) }
    }

    @JvmField
    val sharedModule: Settings = Settings("https://prod3.backend.example/v1/")
}
