/*
 * A recorded session not uploaded yet: Freeride (GPS only), BigAir or Freestyle (sensor only), or
 * Fused (both). Each kind keeps the common recording times.
 */
package app.model;

public abstract class DraftSession {

    public final Common getCommon() {
        if (this instanceof Freeride) {
            return ((Freeride) this).common;
        }
        if (this instanceof BigAir) {
            return ((BigAir) this).common;
        }
        if (this instanceof Freestyle) {
            return ((Freestyle) this).common;
        }
        return ((Fused) this).common;
    }
}
