package app.ref

import kotlin.jvm.internal.Ref

/**
 * A time that the sensor download shares between its collectors, such as the time of the last packet; readers get
 * what the last writer set. The download's Java collectors read it as a [Ref.LongRef].
 */
typealias Holder<T> = Ref.LongRef

fun Ref.LongRef.getValue(): Long = element

fun Ref.LongRef.setValue(value: Long) {
    element = value
}
