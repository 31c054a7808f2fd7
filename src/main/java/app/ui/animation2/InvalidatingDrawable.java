/*
 * Adds a segmentIndex field and makes subclasses supply their own invalidateSelf.
 */
package app.ui.animation2;

public abstract class InvalidatingDrawable extends CallbackDrawable {

    public int segmentIndex;

    public abstract void invalidateSelf();

}
