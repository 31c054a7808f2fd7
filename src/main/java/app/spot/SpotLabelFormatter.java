/*
 * Formats chart values as text. Kind 0 writes whole meters, and any other kind formats the value
 * as seconds through TimeFormat.
 */
package app.spot;

import charts.ValueFormatterBase;

import flow.transform.LegacyDatabaseModule;
import kotlin.math.MathKt;

public final class SpotLabelFormatter extends ValueFormatterBase {
    public final int kind;

    public SpotLabelFormatter(int kind) {
        this.kind = kind;
    }

    /** The plain meters format (kind 0). */
    public SpotLabelFormatter() {
        this(0);
    }

    @Override
    public final String format(float f) {
        switch (this.kind) {
            case 0:
                int meters = MathKt.roundToInt(f);
                // Values that round to zero, such as 0.4, give an empty label. A value of 2.6
                // rounds to 3 and gives "3m".
                if (meters == 0) {
                    return "";
                }
                return meters + "m";
            default:
                String formatForUnit = formatting.TimeFormat.INSTANCE.formatSeconds(1, f);
                // Falls back to the raw float text when formatSeconds returns null.
                if (formatForUnit == null) {
                    return String.valueOf(f);
                }
                return formatForUnit;
        }
    }
}
