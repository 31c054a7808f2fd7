/*
 * Singleton SubmitResult for success. Every instance equals any other and hashes to one constant,
 * and its toString text matches that of ProfileSuccess.
 */
package app.auth.user;

public final class SubmitSuccess extends SubmitResult {
    public static final SubmitSuccess INSTANCE = new SubmitSuccess();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SubmitSuccess);
    }

    @Override
    public final int hashCode() {
        return -1283134447;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
