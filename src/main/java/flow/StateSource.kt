package flow

import kotlinx.coroutines.flow.StateFlow

/** A state flow a binding class observes as one of its fields. */
interface StateSource<T> : StateFlow<T>
