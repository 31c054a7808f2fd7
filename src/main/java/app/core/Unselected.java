/*
 * A single shared crop outcome with neither file nor message.
 */
package app.core;

public final class Unselected extends CropOutcome
{
    public static final Unselected INSTANCE = new Unselected();
}
