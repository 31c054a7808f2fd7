package app.callback;

/**
 * Supplies a value.
 */
public interface ValueSupplier {
    Object get();
}
