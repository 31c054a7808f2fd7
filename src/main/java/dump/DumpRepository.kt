package dump

import app.bluetooth.link.SensorFileResult
import app.repository.FilterPreferences

/** Where the sensor's memory dump stands for the dump screen, kept beside the app's preferences. */
class DumpRepository(val preferences: FilterPreferences) {

    companion object {
        /** The dump before the screen has looked at the phone's dump files. */
        @JvmField
        val DEFAULT_DUMP: SensorFileResult = SensorFileResult.Initial
    }
}
