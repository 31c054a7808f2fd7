/*
 * Forwards every random request to the one SecureRandomSource in BaseRandom.SECURE_RANDOM, so all
 * instances draw from a single SecureRandom. The int constructor argument is ignored.
 * nextDoubleUpTo and nextLongUpTo reach implementations that SecureRandomSource inherits rather
 * than overrides.
 */
package app.random;

import app.core.Checks;

public final class SharedRandom extends BaseRandom {

    public SharedRandom(int i) {}

    @Override
    public final int nextBits(int bitCount) {
        return SECURE_RANDOM.nextBits(bitCount);
    }

    @Override
    public final byte[] nextBytes(byte[] byteArray) {
        // A null array fails this check here, before anything reaches the shared source.
        Checks.checkNotNullParameter(byteArray, "array");
        SECURE_RANDOM.nextBytes(byteArray);
        // The caller's own array is filled in place and handed back.
        return byteArray;
    }

    @Override
    public final double nextDouble() {
        return SECURE_RANDOM.nextDouble();
    }

    @Override
    public final double nextDoubleUpTo(double n) {
        return SECURE_RANDOM.nextDoubleUpTo(n);
    }

    @Override
    public final int nextInt() {
        return SECURE_RANDOM.nextInt();
    }

    @Override
    public final int nextInt(int n) {
        return SECURE_RANDOM.nextInt(n);
    }

    @Override
    public final long nextLong() {
        return SECURE_RANDOM.nextLong();
    }

    @Override
    public final long nextLongUpTo(long j) {
        return SECURE_RANDOM.nextLongUpTo(j);
    }

    // Always fails with a NullPointerException.
    @Override
    public final long nextLongBounded(long j) {
        throw null;
    }

    // Always fails with a NullPointerException.
    @Override
    public final double nextDoubleBounded(double d) {
        throw null;
    }

}
