package app.ref

/**
 * A nullable value that the sensor download shares between its collectors, such as its result;
 * it is null until one of them sets it.
 */
class StateHolder<T>(@JvmField var value: T? = null) {

    fun getValue(): T? = value

    fun setValue(value: T?) {
        this.value = value
    }
}
