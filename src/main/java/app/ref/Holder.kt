package app.ref

/**
 * A value that the sensor download shares between its collectors, such as the time of the last
 * packet; readers get what the last writer set.
 */
class Holder<T>(@JvmField var value: T) {

    fun getValue(): T = value

    fun setValue(value: T) {
        this.value = value
    }
}
