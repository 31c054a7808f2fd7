/*
 * Holds one bar of a chart row: a text label, a float value and a color int, compared and hashed
 * by all three fields.
 */
package app.quiver.chart;


import util.PrimitiveHash;

import util.HashUtils;

import app.model2.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class BarValue {
    public final int color;
    public final TextResource label;
    public final float value;

    public BarValue(TextResource textResource, float f, int i) {
        this.label = textResource;
        this.value = f;
        this.color = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarValue)) {
            return false;
        }
        BarValue barValue = (BarValue) obj;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different. This
        // keeps equality consistent with hashing the value.
        return Intrinsics.areEqual(this.label, barValue.label) && Float.compare(this.value, barValue.value) == 0 && this.color == barValue.color;
    }

    @Override
    public final int hashCode() {
        TextResource textResource = this.label;
        // A null label contributes 0 here, matching equals, where two null labels count as equal.
        return Integer.hashCode(this.color) + PrimitiveHash.hashFloat(this.value, (textResource == null ? 0 : textResource.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BarValue(label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", color=");
        return HashUtils.appendInt(sb, this.color, ")");
    }
}
