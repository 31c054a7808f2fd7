package setup

import app.config.ModuleDefinitions
import app.modules.ModuleBuilder
import http.Settings
import kotlinx.serialization.json.Json

/**
 * Fills the shared layer's Koin module (kind 8): its settings and the Json that the local and remote
 * stores read and write with.
 */
class AppModuleLambda(val settings: Settings, val kind: Int) : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        builder.module.single { settings }
        builder.module.single { ModuleDefinitions.repositoryFactory.invoke(this, it) as Json }
    }
}
