/*
 * Shared FlagListener singleton that RefreshFlag uses as its default listener and checks by identity.
 */
package app.flag;


public final class NoOpListener extends FlagListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
