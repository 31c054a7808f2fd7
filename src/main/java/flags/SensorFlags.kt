package flags

import app.di.BuildTypeReleaseFlags

/** Sensor switches: release builds clear the sensor's memory after a download. */
object SensorFlags {
    @JvmStatic
    val clearAfterDownload: Boolean
        get() = BuildTypeReleaseFlags.isReleaseBuild
}
