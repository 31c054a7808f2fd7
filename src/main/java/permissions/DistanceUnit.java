package permissions;

import com.zalbevio.woo.data.model.Metric;

public interface DistanceUnit {
   int DEFAULT_VALUE = initialValue();

   // Read where the interface's statics are first needed.
   int STATIC_FLAGS = 0;

   static int initialValue() {
      return 0;
   }

   Float fromMetric(Float value);

   String formatDistance(Float value, boolean withUnit);

   String joinValues(String first, String second);

   Integer toRoundedInt(Float value);

   float getSpeedFactor();

   String getUnitLabel();

   String formatWithUnit(Float value, boolean firstFlag, boolean secondFlag);

   String formatLongDistance(Float value, boolean precise);

   String formatShortDistance(Float value);

   Metric getMetric();

   Float toMetric(Float value);

   /** A distance with its unit (the one-argument form the quiver chart calls). */
   default String formatDistance(Float value) {
      return formatDistance(value, true);
   }

   /** A speed in the unit's speed unit, as the quiver chart names formatWithUnit. */
   default String formatSpeed(Float value, boolean withUnit, boolean precise) {
      return formatWithUnit(value, withUnit, precise);
   }
}
