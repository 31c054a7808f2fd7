package lazyutil

/** Lazily made values for the Java callers: the value is made on first read, once. */
object LazyFactory {

    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
