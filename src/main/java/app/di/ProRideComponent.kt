package app.di

import android.content.Context
import app.competition.DraftSessionSaver
import app.config.AppModule
import app.main.core.data.repository.LegacySessionDrafts
import app.repository.DraftRepository
import app.repository.FilterPreferences
import com.zalbevio.woo.bluetooth.BluetoothManager
import com.zalbevio.woo.data.repository.DeviceRepository
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The objects of the pro ride, built from the app component (its screens are no Hilt screens: their view models are
 * built from the application). The legacy sensor's repository is one for the ride screen, its location service and
 * the completion screen, so that the sensor the service keeps connected is the one the screens show.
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

    /** The app component, from any context of the app. */
    @JvmStatic
    fun component(context: Context): AppComponent2 =
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
}
