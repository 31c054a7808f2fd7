package charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** A chart value formatter written as one format method of the value. */
public abstract class ValueFormatterBase extends ValueFormatter {

    public abstract String format(float value);

    @Override
    public String getFormattedValue(float value) {
        return format(value);
    }
}
