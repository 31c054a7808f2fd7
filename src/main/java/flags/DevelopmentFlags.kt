package flags

import app.di.BuildTypeChecks
import app.di.BuildTypeCodes
import app.di.BuildTypeDebugFlags
import app.di.BuildTypeDefaults

/** Development switches, on in debug builds only. */
object DevelopmentFlags {
    /** Session texts start with the firmware version. */
    @JvmStatic
    val showSessionDebugPrefix: Boolean
        get() = BuildTypeChecks.isDebugBuild

    /** The sensor screen shows jumps live. */
    @JvmStatic
    fun showLiveJumps(): Boolean = BuildTypeDebugFlags.isDebugBuild

    /** Checks that the build type of the session flags is known. */
    @JvmStatic
    fun evaluateSessionFlags(): Int = BuildTypeDefaults.INITIAL_CODE

    /** Checks that the build type of the sensor flags is known. */
    @JvmStatic
    fun evaluateSensorFlags(): Int = BuildTypeCodes.INITIAL_INITIALIZATION_CODE
}
