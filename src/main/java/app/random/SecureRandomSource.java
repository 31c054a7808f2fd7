/*
 * Adapts a java.security.SecureRandom to RandomSource by passing int, long, double and byte
 * requests straight to the wrapped generator.
 */
package app.random;

import app.core.Checks;

import java.security.SecureRandom;

public final class SecureRandomSource extends BaseRandom {

    public final SecureRandom random;

    public SecureRandomSource(SecureRandom random) {
        this.random = random;
    }

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a random int. The mask is all ones for bitCount 1..32 but
        // zero for 0, where a shift of 32 would otherwise leave the whole int. For example,
        // bitCount 4 gives 0..15.
        return (-bitCount >> 31) & (random.nextInt() >>> (32 - bitCount));
    }

    @Override
    public final byte[] nextBytes(byte[] byteArray) {
        Checks.checkNotNullParameter(byteArray, "array");
        // An empty array is returned without touching the generator.
        if (byteArray.length == 0) return byteArray;
        random.nextBytes(byteArray);
        return byteArray;
    }

    @Override
    public final int nextInt() {
        return random.nextInt();
    }

    @Override
    public final int nextInt(int n) {
        return random.nextInt(n);
    }

    @Override
    public final long nextLong() {
        return random.nextLong();
    }

    @Override
    public final double nextDouble() {
        return random.nextDouble();
    }

}
