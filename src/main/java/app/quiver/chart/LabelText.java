/*
 * Pairs a name resource with a value string as a ChartLabel, with equality, hash and string form
 * all derived from both fields.
 */
package app.quiver.chart;

import app.model2.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class LabelText extends ChartLabel {
   public final TextResource name;
   public final String value;

   public LabelText(TextResource name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final TextResource getName() {
      return this.name;
   }

   @Override
   public final String getValue() {
      return this.value;
   }

   /**
    * Two labels are equal when both the name and the value are equal, and Intrinsics.areEqual lets
    * a null field match null.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelText)) {
         return false;
      } else {
         LabelText text = (LabelText)other;
         if (!Intrinsics.areEqual(this.name, text.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, text.value);
         }
      }
   }

   /**
    * Combines the two field hashes as 31 * hash(name) + hash(value), counting a null field as 0,
    * so equal labels hash alike.
    */
   @Override
   public final int hashCode() {
      TextResource name = this.name;
      int result;
      if (name == null) {
         result = 0;
      } else {
         result = name.hashCode();
      }

      result *= 31;
      String value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return result + valueHash;
   }

   @Override
   public final String toString() {
      return "Text(name=" + this.name + ", value=" + this.value + ")";
   }
}
