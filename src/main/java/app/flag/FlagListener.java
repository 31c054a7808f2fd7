/*
 * Listener type for RefreshFlag; NoOpListener is the one it uses.
 */
package app.flag;

public abstract class FlagListener {
}
