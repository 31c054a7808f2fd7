package settings

import app.bluetooth.ConnectedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The sensor settings screen's views of the attached device's flows.

/** The sensor's name as its details give it (mode 0). */
@Suppress("UNUSED_PARAMETER")
fun MappedFlow(details: StateFlow<String?>, mode: Int): Flow<String> = details.map { it.orEmpty() }

/** Whether the settings can be changed: only while the sensor is connected (mode 1). */
@Suppress("UNUSED_PARAMETER")
fun MappedFlow(state: Flow<*>, mode: Int): Flow<Boolean> = state.map { it is ConnectedState }
