/*
 * Acts as the service provider behind RandomAdapter. Byte requests go to the owning BaseRandom,
 * while seeding and seed generation throw UnsupportedOperationException.
 */
package app.random;

import app.core.Checks;

import java.security.SecureRandomSpi;

public final class RandomSpiAdapter extends SecureRandomSpi {

    public final BaseRandom owner;

    public RandomSpiAdapter(BaseRandom owner) {
        this.owner = owner;
    }

    @Override
    public final byte[] engineGenerateSeed(int numBytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void engineNextBytes(byte[] bytes) {
        Checks.checkNotNullParameter(bytes, "bytes");
        // An empty array skips the owner entirely.
        if (bytes.length == 0) return;
        owner.nextBytes(bytes);
    }

    @Override
    public final void engineSetSeed(byte[] seed) {
        // A null seed fails the null check rather than reaching the unsupported-operation error.
        Checks.checkNotNullParameter(seed, "seed");
        throw new UnsupportedOperationException();
    }
}
