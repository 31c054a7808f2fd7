package charts;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** A chart axis label formatter written as one format method of the axis value. */
public abstract class AxisFormatterBase extends ValueFormatter {

    public abstract String format(float value);

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return format(value);
    }
}
