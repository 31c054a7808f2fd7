package app.di

/** Fails on an unknown build type (the firmware update checks it between its steps). */
fun validateBuildType() = BuildTypeChecks.requireKnownBuildType()

/** Fails on an unknown build type, at the end of a step. */
fun finishBuildTypeValidation() = BuildTypeChecks.verifyKnownBuildType()
