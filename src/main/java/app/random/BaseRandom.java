/*
 * Holds the shared instances: DEFAULT is a SharedRandom, and SECURE_RANDOM wraps a new
 * SecureRandom behind every SharedRandom call.
 */
package app.random;

import app.rng.RandomSource;

import java.security.SecureRandom;

public abstract class BaseRandom extends RandomSource {

    public static final SharedRandom DEFAULT = new SharedRandom(0);
    public static final SecureRandomSource SECURE_RANDOM = new SecureRandomSource(new SecureRandom());

}
