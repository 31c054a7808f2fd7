package config

import app.modules.ModuleBuilder
import auth.AuthService
import http.Settings
import app.selectuser.UserSourceWrapper
import app.profile3.ProfileHolder
import app.hashtags.mine.StateHolder
import feed.FeedSources

/** The app's Koin configuration: its own module and the settings of the shared layer's module. */
object ConfigModules {
    @JvmField
    val appModule: ModuleBuilder = ModuleBuilder(false).also { builder ->
        builder.module.single { AuthService(get()) }
        builder.module.factory { UserSourceWrapper(get()) }
        builder.module.factory { ProfileHolder(get()) }
        builder.module.factory { StateHolder(get()) }
        builder.module.single { FeedSources() }
    }

    @JvmField
    val sharedModule: Settings = Settings("https://prod3.backend.example/v1/")
}
