package inject;

/**
 * A provider of one binding of the hand-written Hilt components (Dagger's Provider); get() returns the
 * instance, a fresh one unless the provider is scoped.
 */
public interface KoinModule extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
