package modules

import app.di3.ServiceModuleLambda
import app.modules.ModuleBuilder

/** The data layer's Koin module: the profile and authentication repositories. */
object DataModules {
    @JvmField
    val module: ModuleBuilder = ModuleBuilder(false).also { ServiceModuleLambda.pluginModule.invoke(it) }
}
