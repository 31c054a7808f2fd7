package app.core

/** Whether the crop screen could be opened. */
enum class CropLaunchResult { LAUNCHED, NO_ACTIVITY }
