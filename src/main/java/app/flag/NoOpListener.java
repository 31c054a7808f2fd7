/*
 * Shared c_2 singleton that RefreshFlag uses as its default listener and checks by identity.
 */
package app.flag;

import hr.c_2;

public final class NoOpListener extends c_2 {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
