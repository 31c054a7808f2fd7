/*
 * A single shared selection event that carries no data.
 */
package app.core;

public final class Reset extends SelectionEvent
{
    public static final Reset INSTANCE = new Reset();
}
