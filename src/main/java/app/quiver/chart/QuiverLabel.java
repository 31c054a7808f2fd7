/*
 * A ChartLabel carrying two text resources and a string value. getName returns name and getValue
 * returns value, while label is the text that KiteListAdapter binds into a row's sizeLayout.
 * Equality and hashing cover all three fields, and each field may be null.
 */
package app.quiver.chart;


import util.HashUtils;

import app.model2.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class QuiverLabel extends ChartLabel {
    public final TextResource label;
    public final TextResource name;
    public final String value;

    public QuiverLabel(TextResource textResource, TextResource textResource2, String str) {
        this.label = textResource;
        this.name = textResource2;
        this.value = str;
    }

    @Override
    public final TextResource getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuiverLabel)) {
            return false;
        }
        QuiverLabel quiverLabel = (QuiverLabel) obj;
        return Intrinsics.areEqual(this.label, quiverLabel.label) && Intrinsics.areEqual(this.name, quiverLabel.name) && Intrinsics.areEqual(this.value, quiverLabel.value);
    }

    @Override
    public final int hashCode() {
        TextResource textResource = this.label;
        // Uses the usual 31-multiplier hash with 0 for a null field: the result is (h(label) * 31
        // + h(name)) * 31 + h(value).
        int iHashCode = (textResource == null ? 0 : textResource.hashCode()) * 31;
        TextResource textResource2 = this.name;
        int iHashCode2 = (iHashCode + (textResource2 == null ? 0 : textResource2.hashCode())) * 31;
        String str = this.value;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text opens with "Quiver(label=" rather than the full class name, followed by name
        // and value in the same form.
        StringBuilder sb = new StringBuilder("Quiver(label=");
        sb.append(this.label);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", value=");
        return HashUtils.appendText(sb, this.value, ")");
    }
}
