package app.repository

/**
 * The cache repository's data store, made when first used (the merged Initializer's kind 21; that class's other kinds
 * name the device manager and the main screen, so the repository makes its store through this class of its own).
 */
class CacheStoreInitializer(private val repository: CacheRepository) : () -> Any? {
    override fun invoke(): Any? = with(repository) { dataStore.getValue(application, CacheRepository.serializers[0]) }
}
