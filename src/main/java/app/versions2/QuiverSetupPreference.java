package app.versions2;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

import app.core.Checks;
import hashing.PrimitiveHash;
import app.model.SmallBoard;
import runtime.EnumEntriesFactory;
import serialization.Serializable;
import text.Strings;
import util.HashUtils;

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

    public QuiverSetupPreference(int id, String type, float size, String brand, String model, String addition, Integer year) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(brand, "brand");
        Checks.checkNotNullParameter(model, "model");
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
            EnumEntriesFactory.throwMissingFieldException(seen, 127, QuiverSetupPreferenceSerializer.descriptor);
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
        Checks.checkNotNullParameter(key, "key");
        QuiverModelType modelType = null;
        for (QuiverModelType candidate : QuiverModelType.values()) {
            if (Checks.areEqual(candidate.getKey(), key)) {
                modelType = candidate;
                break;
            }
        }
        if (modelType == null) {
            throw new IllegalArgumentException(Strings.concat("Invalid type: ", key));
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
        if (!Checks.areEqual(this.type, quiverSetupPreference.type)) {
            return false;
        }
        if (Float.compare(this.size, quiverSetupPreference.size) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.brand, quiverSetupPreference.brand)) {
            return false;
        }
        if (!Checks.areEqual(this.model, quiverSetupPreference.model)) {
            return false;
        }
        if (!Checks.areEqual(this.addition, quiverSetupPreference.addition)) {
            return false;
        }
        return Checks.areEqual(this.year, quiverSetupPreference.year);
    }

    public final int hashCode() {
        int hash = HashUtils.hashString(this.model, HashUtils.hashString(
                this.brand, PrimitiveHash.hashFloat(this.size, HashUtils.hashString(this.type, Integer.hashCode(this.id)
                        * 31, 31), 31), 31), 31);
        String addition = this.addition;
        int withAddition = (hash + (addition == null ? 0 : addition.hashCode())) * 31;
        Integer year = this.year;
        return withAddition + (year != null ? year.hashCode() : 0);
    }

    public final String toString() {
        return "QuiverSetupPreference(id=" + this.id + ", type=" + this.type + ", size=" + this.size + ", brand=" + this.brand + ", model=" + this.model + ", addition=" + this.addition + ", year=" + this.year + ")";
    }

    static {
        Companion = new QuiverSetupPreferenceCompanion();
    }
}
