/*
 * Converts distances held in metres into feet and miles and formats them as text with a unit
 * suffix. Distance formatting scales by 3.28084 ft or 0.0006213712 mi per metre, then passes the
 * number to StatFormat.decimal with a chosen decimals argument and concatenates the suffix. Speeds
 * use the factor 2.2369363 and the label mph, while toMetric and toRoundedInt use the separate
 * factor 2.2046225. joinValues and formatWithUnit delegate to ViewUtils, passing this instance.
 */
package permissions;

import com.zalbevio.woo.data.model.Metric;

import formatting.ViewUtils;
import com.zalbevio.woo.feature.component.StatFormat;

public final class ImperialUnits implements DistanceUnit {
   public final Metric metric;
   public final String unitLabel;
   public final float speedFactor;

   public ImperialUnits() {
      this.metric = Metric.IMPERIAL_US;
      this.unitLabel = "mph";
      this.speedFactor = 2.2369363F;
   }

   /**
    * Shared by formatShortDistance: formats value with the given decimals argument and appends
    * suffix with no space between them.
    */
   public static String formatValue(String suffix, int decimals, float value) {
      return StatFormat.decimal(decimals, value).concat(suffix);
   }

   @Override
   public final Float fromMetric(Float value) {
      if (value != null) {
         return value * 3.28084F;
      }
      return null;
   }

   @Override
   public final String formatDistance(Float value, boolean withUnit) {
      Float feet = this.fromMetric(value);
      if (feet != null) {
         float amount = feet;
         String suffix = withUnit ? "ft" : "";
         return StatFormat.decimal(1, amount).concat(suffix);
      }
      return null;
   }

   @Override
   public final String formatLongDistance(Float value, boolean precise) {
      if (value == null) {
         return null;
      }
      // A negative input is made positive before formatting; precise selects a decimals argument
      // of 2, otherwise 0.
      return StatFormat.decimal(precise ? 2 : 0, Math.abs(value.floatValue() * 0.0006213712F)).concat("mi");
   }

   @Override
   public final String formatShortDistance(Float value) {
      if (value != null) {
         float feet = Math.abs(value.floatValue() * 3.28084F);
         String formatted;
         // Example: 2000 m is about 6561.7 ft, past 5280, so it goes to the mile branch as 1.2427
         // mi; under 1000 ft keeps 1 decimal and 1000 to 5279 ft keeps 0.
         if (feet < 1000.0F) {
            formatted = formatValue("ft", 1, feet);
         } else if (feet < 5280.0F) {
            formatted = formatValue("ft", 0, feet);
         } else {
            float miles = Math.abs(value.floatValue() * 0.0006213712F);
            // Miles below 100, including 10 to 99, take 2 decimals; 100 to 999 take 1, and 1000 or
            // more take 0.
            formatted = !(miles < 10.0F) && !(miles < 100.0F) ? miles < 1000.0F ? formatValue("mi", 1, miles) : formatValue("mi", 0, miles)
                  : formatValue("mi", 2, miles);
         }
         return formatted;
      }
      return null;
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
         converted = this.fromImperialSpeed(value);
      } else {
         converted = null;
      }
      return converted;
   }

   @Override
   public final Integer toRoundedInt(Float value) {
      Integer rounded;
      if (value != null) {
         rounded = (int) (float) Math.rint(this.toImperialSpeed(value));
      } else {
         rounded = null;
      }
      return rounded;
   }

   @Override
   public final String formatWithUnit(Float value, boolean firstFlag, boolean secondFlag) {
      return ViewUtils.formatWithUnit(this, value, firstFlag, secondFlag);
   }

   public final float fromImperialSpeed(float value) {
      return value / 2.2046225F;
   }

   public final float toImperialSpeed(float value) {
      return value * 2.2046225F;
   }
}
