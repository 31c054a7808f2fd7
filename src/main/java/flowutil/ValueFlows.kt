/*
 * Makes a mutable state flow of a nullable string, starting at the value given.
 */
package flowutil

import flow.MutableValueFlow
import kotlinx.coroutines.flow.MutableStateFlow

fun mutableValueFlow(value: String?): MutableValueFlow = MutableStateFlow(value)
