/*
 * Builds one Koin module when the object loads. The recipes of ServiceModuleLambda's factory
 * module are added to the builder first, and this module's own declarations follow. Koin runs each
 * lambda only when its type is first requested, so the get() calls inside look up their
 * dependencies at that point. Each recipe's result is cast to the declared type, so a recipe that
 * returns another type fails with ClassCastException when it is resolved, not when the module is
 * built.
 */
package content

import api.UserApi
import app.api.FetchApi
import app.api2.CallHolder
import app.api2.ResultHolder
import app.auth.user.UserAuthenticator
import app.auth.user.UserBatchAuthenticator
import app.auth.user.UserLookup
import app.auth.user.UserProfileSource
import app.config.BuildTypeProvider
import app.config.ConfigKey
import app.config.ModuleDefinitions
import app.di3.EnvironmentSource
import app.di3.ServiceModuleLambda
import app.modules.ModuleBuilder
import app.settings.AppSettings
import app.fetch.CacheRefresher
import app.fetch.PageFetcher
import app.fetch.Refresher
import app.fetch.ResultResolver
import app.fetch.SourceLoader
import environment.BuildEnvironment
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.dsl.bind

/**
 * The network layer's Koin module: the request provider, the backend's environment and settings, the
 * Ktor client, and the auth (FetchApi) and user (UserApi) calls over it.
 */
object NetworkModules {
    @JvmField
    val MODULE: ModuleBuilder = ModuleBuilder(false).also { builder ->
        ServiceModuleLambda.factoryModule.invoke(builder)
        builder.module.single<EnvironmentSource> { BuildTypeProvider(get()) }
        // A single, so the BuildEnvironment is wrapped into one shared AppSettings per Koin
        // container.
        builder.module.single { AppSettings(BuildEnvironment(get())) }
        // A single, so one OkHttp engine is shared by everything that asks for HttpClientEngine.
        builder.module.single<HttpClientEngine> { OkHttp.create() }
        builder.module.single { ModuleDefinitions.mainFactory.invoke(this, it) as HttpClient }
        // bind lets the same factory also answer requests for CallHolder, so asking for either
        // type yields a new FetchApi.
        builder.module.factory { ModuleDefinitions.prefsSingle.invoke(this, it) as FetchApi } bind CallHolder::class
        // Likewise, asking for ResultHolder yields a new UserApi from this factory.
        builder.module.factory { ModuleDefinitions.accountFactory.invoke(this, it) as UserApi } bind ResultHolder::class
        // The sign-in steps over them (ServiceModuleLambda's service module declares the same recipes).
        builder.module.factory { ConfigKey.sourceLoader.invoke(this, it) as SourceLoader }
        builder.module.factory { ConfigKey.pageFetcher.invoke(this, it) as PageFetcher }
        builder.module.factory { ConfigKey.refresher.invoke(this, it) as Refresher }
        builder.module.factory { ConfigKey.resultResolver.invoke(this, it) as ResultResolver }
        // This is the only single among the sign-in steps: one CacheRefresher lives as long as the
        // container, while the other steps are built anew on each request.
        builder.module.single { ConfigKey.cacheRefresher.invoke(this, it) as CacheRefresher }
        builder.module.factory { ModuleDefinitions(25).invoke(this, it) as UserLookup }
        builder.module.factory { ModuleDefinitions(27).invoke(this, it) as UserProfileSource }
        builder.module.factory { ModuleDefinitions(28).invoke(this, it) as UserAuthenticator }
        builder.module.factory { ModuleDefinitions(29).invoke(this, it) as UserBatchAuthenticator }
    }
}
