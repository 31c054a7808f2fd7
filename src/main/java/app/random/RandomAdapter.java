/*
 * Presents any BaseRandom as a java.security.SecureRandom by wrapping it in a RandomSpiAdapter,
 * with no provider.
 */
package app.random;

import java.security.SecureRandom;

public final class RandomAdapter extends SecureRandom {

    public RandomAdapter(BaseRandom random) {
        super(new RandomSpiAdapter(random), null);
    }

}
