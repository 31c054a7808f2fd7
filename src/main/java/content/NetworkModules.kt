package content

import app.api.UserApi
import app.config.ModuleDefinitions
import app.di3.ServiceModuleLambda
import app.modules.ModuleBuilder
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/** The network layer's Koin module: the request provider, the Ktor client and the user API over it. */
object NetworkModules {
    @JvmField
    val MODULE: ModuleBuilder = ModuleBuilder(false).also { builder ->
        ServiceModuleLambda.factoryModule.invoke(builder)
        builder.module.single<HttpClientEngine> { OkHttp.create() }
        builder.module.single { ModuleDefinitions.mainFactory.invoke(this, it) as HttpClient }
        builder.module.factory { ModuleDefinitions.accountFactory.invoke(this, it) as UserApi }
    }
}
