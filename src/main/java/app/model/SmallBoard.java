/*
 * Immutable board description and the concrete BoardSetup that the base getters read. It holds an
 * id, a QuiverModelType, a size, a brand, a model, an optional addition and an optional year, with
 * equality, hashing and text over all seven.
 */
package app.model;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

import app.core.Checks;
import util.HashUtils;
import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class SmallBoard extends BoardSetup {

    public final int id;
    public final QuiverModelType type;
    public final float size;
    public final String brand;
    public final String model;
    public final String addition;
    public final Integer year;

    /**
     * type, brand and model go to Checks.requireNotNull before any field is set; addition and year
     * stay nullable.
     */
    public SmallBoard(int id, QuiverModelType type, float size, String brand, String model, String addition, Integer year) {
        Checks.requireNotNull(type, "type");
        Checks.requireNotNull(brand, "brand");
        Checks.requireNotNull(model, "model");
        this.id = id;
        this.type = type;
        this.size = size;
        this.brand = brand;
        this.model = model;
        this.addition = addition;
        this.year = year;
    }

    /**
     * Stops at the first difference: id first, then type by reference, then size via Float.compare
     * (NaN equals NaN, 0.0f differs from -0.0f), then the strings and year through
     * Intrinsics.areEqual, which matches two nulls.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SmallBoard)) {
            return false;
        } else {
            SmallBoard small2 = (SmallBoard) other;
            if (this.id != small2.id) {
                return false;
            } else if (this.type != small2.type) {
                return false;
            } else if (Float.compare(this.size, small2.size) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, small2.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, small2.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addition, small2.addition)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.year, small2.year);
            }
        }
    }

    /**
     * Folds in id, type, size, brand, model, addition and year in equals order. Inline steps
     * multiply by 31, and a null addition or year adds 0. For id 5 the seed is 5 * 31 = 155 before
     * type's hash is added.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        int result2 = (this.type.hashCode() + result * 31) * 31;
        int a = PrimitiveHash.hashFloat(this.size, result2, 31);
        int c = HashUtils.hashString(this.model, HashUtils.hashString(this.brand, a, 31), 31);
        String str2 = this.addition;
        int result4 = (c + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer result5 = this.year;
        return result4 + (result5 != null ? result5.hashCode() : 0);
    }

    /**
     * Prints with the label Small and every field in declaration order; a null addition or year
     * appears as null.
     */
    public final String toString() {
        return "Small(id=" + this.id + ", type=" + this.type + ", size=" + this.size + ", brand=" + this.brand + ", model=" + this.model + ", addition=" + this.addition + ", year=" + this.year + ')';
    }
}
