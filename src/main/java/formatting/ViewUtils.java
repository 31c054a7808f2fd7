package formatting;

import com.zalbevio.woo.feature.component.StatFormat;
import permissions.DistanceUnit;

/** The shared bodies of the DistanceUnit methods that the metric and imperial units both give. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** A speed given in m/s, in the unit's speed unit (with its label when withUnit), one decimal when precise. */
    public static String formatWithUnit(DistanceUnit unit, Float value, boolean withUnit, boolean precise) {
        if (value == null) return null;
        String text = StatFormat.decimal(precise ? 1 : 0, value * unit.getSpeedFactor());
        return withUnit ? text.concat(unit.getUnitLabel()) : text;
    }

    /** A leaderboard value for the metric: the score as the server gives it. */
    public static String joinValues(DistanceUnit unit, String value, String metric) {
        return value;
    }
}
