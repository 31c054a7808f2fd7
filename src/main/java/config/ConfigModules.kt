package config

import app.modules.ModuleBuilder
import auth.AuthService
import http.Settings
import app.selectuser.UserSourceWrapper
import app.profile3.ProfileHolder
import app.hashtags.mine.StateHolder
import feed.FeedSources
import app.auth2.AuthSettingsFactory
import app.config.ModuleDefinitions
import app.di3.LocalFileStorage

/** The app's Koin configuration: its own module and the settings of the shared layer's module. */
object ConfigModules {
    @JvmField
    val appModule: ModuleBuilder = ModuleBuilder(false).also { builder ->
        builder.module.single { AuthService(get()) }
        builder.module.factory { UserSourceWrapper(get()) }
        builder.module.factory { ProfileHolder(get()) }
        builder.module.factory { StateHolder(get()) }
        builder.module.single { FeedSources() }
        // The files directory the local and remote stores keep their data in (recipe 4), and the
        // authentication settings over the local store (recipe 14), which the stores' recipes ask for.
        builder.module.single { ModuleDefinitions.loggerFactory.invoke(this, it) as LocalFileStorage }
        builder.module.factory { ModuleDefinitions(14).invoke(this, it) as AuthSettingsFactory }
    }

    @JvmField
    val sharedModule: Settings = Settings("https://prod3.backend.example/v1/")
}
