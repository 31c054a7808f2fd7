package flags

import app.di.BuildTypeNotDebugFlags

/** Upload switches: builds other than debug delete a draft once its session is uploaded. */
object UploadSessionFlags {
    @JvmStatic
    val deleteDrafts: Boolean
        get() = BuildTypeNotDebugFlags.isNotDebugBuild
}
