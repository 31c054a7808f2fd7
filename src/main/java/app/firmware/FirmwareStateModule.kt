package app.firmware

import app.api.FirmwareApi
import app.core.NetworkMonitor
import app.di.AppComponent2
import flow.ReportingStateFlows
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The firmware state as Koin hands it to the screens that look it up there (the support screen), made from the
 * application component's sensor, firmware API and network monitor as the view model factory makes My WOO's.
 */
fun firmwareStateModule(component: AppComponent2): Module = module {
    single {
        FirmwareStateManager(
            component.deviceRepositoryProvider.get() as ReportingStateFlows,
            app.repository.FirmwareUpdater((component.retrofitProvider.get() as Retrofit).create(FirmwareApi::class.java)),
            component.contextProvider.get() as NetworkMonitor,
        )
    }
}
