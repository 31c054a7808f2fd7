package app.di

import android.content.Context
import app.api.UserApi
import app.competition.DraftSessionSaver
import app.config.AppModule
import app.core.shared.ui.proride.ProRideViewModel
import app.main.core.data.repository.LegacySessionDrafts
import app.repository.DraftRepository
import app.repository.FilterPreferences
import app.shared.core.feature.proride.complete.ProCompleteRideViewModel
import com.zalbevio.woo.bluetooth.BluetoothManager
import com.zalbevio.woo.data.repository.DeviceRepository
import dagger.hilt.internal.GeneratedComponentManager
import retrofit2.Retrofit

/**
 * The objects of the pro ride, built from the app component. The legacy sensor's repository is one for the ride
 * screen, its location service and the completion screen, so that the sensor the service keeps connected is the one
 * the screens show.
 */
object ProRideComponent {

    private var deviceRepository: DeviceRepository? = null

    @JvmStatic
    @Synchronized
    fun deviceRepository(component: AppComponent2): DeviceRepository = deviceRepository ?: DeviceRepository(
        AppModule.provideApplication(component.networkModule),
        component.preferenceRepositoryProvider.get() as FilterPreferences,
        BluetoothManager(),
        LegacySessionDrafts(DraftSessionSaver(component.draftRepositoryProvider.get() as DraftRepository))
    ).also { deviceRepository = it }

    @JvmStatic
    fun proRideViewModel(component: AppComponent2) = ProRideViewModel(
        AppModule.provideApplication(component.networkModule),
        deviceRepository(component),
        component.preferenceRepositoryProvider.get() as FilterPreferences,
        AppComponent2.createRouteRepository(component),
        (component.retrofitProvider.get() as Retrofit).create(UserApi::class.java),
        AppComponent2.createSyncService(component)
    )

    @JvmStatic
    fun proCompleteRideViewModel(component: AppComponent2) = ProCompleteRideViewModel(
        AppModule.provideApplication(component.networkModule),
        deviceRepository(component),
        component.preferenceRepositoryProvider.get() as FilterPreferences,
        AppComponent2.createRouteRepository(component)
    )

    /** The app component, from any context of the app. */
    @JvmStatic
    fun component(context: Context): AppComponent2 =
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
}
