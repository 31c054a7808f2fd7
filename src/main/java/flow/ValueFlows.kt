package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The id of the selected sensor, as the preferences keep it. */
typealias MutableValueFlow = MutableStateFlow<String?>

/** The id of the selected sensor, as the preferences hand it out. */
typealias ReadonlyValueFlow = StateFlow<String?>

fun ReadonlyValueFlow(flow: MutableValueFlow): ReadonlyValueFlow = flow.asStateFlow()
