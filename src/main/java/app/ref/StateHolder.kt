package app.ref

import kotlin.jvm.internal.Ref

/**
 * A nullable value that the sensor download shares between its collectors, such as its result; it is null until one
 * of them sets it. The download's Java collectors read it as a [Ref.ObjectRef].
 */
typealias StateHolder<T> = Ref.ObjectRef<T>

fun <T> Ref.ObjectRef<T>.getValue(): T = element

fun <T> Ref.ObjectRef<T>.setValue(value: T) {
    element = value
}

/** The download's retry count. */
typealias SyncSink = Ref.IntRef
