/*
 * Formats distances held in metres for metric display, as metres or kilometres, using
 * StatFormat.decimal and a suffix. Input values are already metres, so fromMetric and toMetric
 * pass the value through. Speeds use the factor 3.6 with the label kph. joinValues and
 * formatWithUnit delegate to ViewUtils, passing this instance.
 */
package permissions;

import com.zalbevio.woo.data.model.Metric;

import formatting.ViewUtils;
import com.zalbevio.woo.feature.component.StatFormat;

public final class MetricUnits implements DistanceUnit {
   public final Metric metric;
   public final String unitLabel;
   public final float speedFactor;

   public MetricUnits() {
      this.metric = Metric.METRIC_SI;
      this.unitLabel = "kph";
      this.speedFactor = 3.6F;
   }

   @Override
   public final Float fromMetric(Float value) {
      return value;
   }

   @Override
   public final String formatDistance(Float value, boolean withUnit) {
      if (value != null) {
         String suffix = withUnit ? "m" : "";
         return StatFormat.decimal(1, value).concat(suffix);
      }
      return null;
   }

   @Override
   public final String formatLongDistance(Float value, boolean precise) {
      if (value == null) {
         return null;
      }
      float meters = value;
      // No absolute value is taken here, so a negative distance is always below 9999 and shown in
      // metres; 12345 m becomes 12.345 km with 2 decimals when precise, 0 otherwise.
      return meters < 9999.0F ? StatFormat.decimal(0, value.floatValue()).concat("m")
            : StatFormat.decimal(precise ? 2 : 0, value.floatValue() / 1000).concat("km");
   }

   @Override
   public final String formatShortDistance(Float value) {
      if (value == null) {
         return null;
      }
      float abs = Math.abs(value.floatValue());
      String formatted;
      if (abs < 1000.0F) {
         // The sign is kept in this branch only; the kilometre branch below formats the absolute
         // value.
         formatted = StatFormat.decimal(1, value).concat("m");
      } else {
         float kilometers = abs / 1000;
         // Kilometres below 100 take 2 decimals, 100 to 999 take 1, and 1000 or more take 0; 2500
         // m gives 2.5 km with 2.
         formatted = !(kilometers < 10.0F) && !(kilometers < 100.0F)
               ? kilometers < 1000.0F ? StatFormat.decimal(1, kilometers).concat("km")
               : StatFormat.decimal(0, kilometers).concat("km") : StatFormat.decimal(2, kilometers).concat("km");
      }
      return formatted;
   }

   @Override
   public final Metric getMetric() {
      return this.metric;
   }

   @Override
   public final String getUnitLabel() {
      return this.unitLabel;
   }

   @Override
   public final float getSpeedFactor() {
      return this.speedFactor;
   }

   @Override
   public final String joinValues(String first, String second) {
      return ViewUtils.joinValues(this, first, second);
   }

   @Override
   public final Float toMetric(Float value) {
      Float converted;
      if (value != null) {
         converted = value.floatValue();
      } else {
         converted = null;
      }
      return converted;
   }

   @Override
   public final Integer toRoundedInt(Float value) {
      Integer rounded;
      if (value != null) {
         // Math.rint rounds halves to the even integer: 2.5 becomes 2 and 3.5 becomes 4.
         rounded = (int) (float) Math.rint(value.floatValue());
      } else {
         rounded = null;
      }
      return rounded;
   }

   @Override
   public final String formatWithUnit(Float value, boolean firstFlag, boolean secondFlag) {
      return ViewUtils.formatWithUnit(this, value, firstFlag, secondFlag);
   }
}
