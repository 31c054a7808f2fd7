package app.safety

/** The account's safety settings: its safety code, the sensor memory dump feature and whether it is a demo agent. */
data class SafetyInfo(
    val safetyCode: String?,
    val sensorDumpMemory: String?,
    val demoAgent: Boolean
)
