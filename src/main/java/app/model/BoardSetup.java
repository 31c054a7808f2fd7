/*
 * Base type whose brand, model and size getters read the SmallBoard fields when the instance is a
 * SmallBoard, and throw NoWhenBranchMatchedException for any other subclass.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;

public abstract class BoardSetup {

    public final String getBrand() {
        if (this instanceof SmallBoard) {
            return ((SmallBoard) this).brand;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final String getModel() {
        if (this instanceof SmallBoard) {
            return ((SmallBoard) this).model;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final float getSize() {
        if (this instanceof SmallBoard) {
            return ((SmallBoard) this).size;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
