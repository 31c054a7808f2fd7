/*
 * Immutable serializable value of seven fields: an int id, a type key, a float size, brand, model,
 * an optional addition and an optional year. It converts both ways with SmallBoard. The
 * companion's fromSetup copies a SmallBoard in and stores the board's type as its key string,
 * while toQuiverSetup turns the key back into a QuiverModelType and builds a SmallBoard.
 * QuiverSetupPreferenceSerializer builds instances through the mask-checking constructor.
 */
package app.versions2;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

import util.PrimitiveHash;
import app.model.SmallBoard;
import kotlinx.serialization.Serializable;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuiverSetupPreference {
    public static final QuiverSetupPreferenceCompanion Companion;
    public final int id;
    public final String type;
    public final float size;
    public final String brand;
    public final String model;
    public final String addition;
    public final Integer year;

    /**
     * type, brand and model are rejected if null; addition and year may be null.
     */
    public QuiverSetupPreference(int id, String type, float size, String brand, String model, String addition, Integer year) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(model, "model");
        this.id = id;
        this.type = type;
        this.size = size;
        this.brand = brand;
        this.model = model;
        this.addition = addition;
        this.year = year;
    }

    public QuiverSetupPreference(int seen, int id, String type, float size, String brand, String model, String addition, Integer year) {
        // all seven elements are required
        if (127 != (seen & 0x7F)) {
            // Bits 1 to 64 follow id, type, size, brand, model, addition and year. All seven bits
            // must be set even though addition and year may hold null, because each element must
            // still have been read.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, QuiverSetupPreferenceSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.type = type;
        this.size = size;
        this.brand = brand;
        this.model = model;
        this.addition = addition;
        this.year = year;
    }

    public final SmallBoard toQuiverSetup() {
        int id = this.id;
        String key = this.type;
        Intrinsics.checkNotNullParameter(key, "key");
        QuiverModelType modelType = null;
        // Searches linearly in the enum's declaration order; the first constant whose getKey
        // equals the stored type wins.
        for (QuiverModelType candidate : QuiverModelType.values()) {
            if (Intrinsics.areEqual(candidate.getKey(), key)) {
                modelType = candidate;
                break;
            }
        }
        if (modelType == null) {
            // A type key that matches no constant, which deserialize does not prevent, fails here
            // instead of producing a SmallBoard without a model type.
            throw new IllegalArgumentException(PrimitiveHash.concat("Invalid type: ", key));
        }
        return new SmallBoard(id, modelType, this.size, this.brand, this.model, this.addition, this.year);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuiverSetupPreference)) {
            return false;
        }
        QuiverSetupPreference quiverSetupPreference = (QuiverSetupPreference) other;
        if (this.id != quiverSetupPreference.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, quiverSetupPreference.type)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (Float.compare(this.size, quiverSetupPreference.size) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, quiverSetupPreference.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, quiverSetupPreference.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addition, quiverSetupPreference.addition)) {
            return false;
        }
        return Intrinsics.areEqual(this.year, quiverSetupPreference.year);
    }

    public final int hashCode() {
        int hash = HashUtils.hashString(this.model, HashUtils.hashString(
                this.brand, PrimitiveHash.hashFloat(this.size, HashUtils.hashString(this.type, Integer.hashCode(this.id)
                        * 31, 31), 31), 31), 31);
        String addition = this.addition;
        // The nullable fields add 0 when null, which matches equals treating two nulls as equal.
        int withAddition = (hash + (addition == null ? 0 : addition.hashCode())) * 31;
        Integer year = this.year;
        return withAddition + (year != null ? year.hashCode() : 0);
    }

    public final String toString() {
        return "QuiverSetupPreference(id=" + this.id + ", type=" + this.type + ", size=" + this.size + ", brand=" + this.brand + ", model=" + this.model + ", addition=" + this.addition + ", year=" + this.year + ")";
    }

    // The factory as the Kotlin callers read it from the class.
    public static QuiverSetupPreference fromSetup(SmallBoard smallBoard) {
        // Forwards to the companion, which copies id, type key, size, brand, model, addition and
        // year from the board.
        return QuiverSetupPreferenceCompanion.fromSetup(smallBoard);
    }

    static {
        Companion = new QuiverSetupPreferenceCompanion();
    }
}
