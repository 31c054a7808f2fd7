/*
 * Pairs an int color with a TextResource label as one value; two items are equal when both fields
 * are equal.
 */
package legend;


import app.model2.TextResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LegendItem {

  public final int color;

  @NotNull
  public final TextResource label;

  public LegendItem(int color, @NotNull TextResource label) {
    Intrinsics.checkNotNullParameter(label, "label");
    this.color = color;
    this.label = label;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LegendItem)) {
      return false;
    }
    LegendItem legendItem = (LegendItem) obj;
    return this.color == legendItem.color && Intrinsics.areEqual(this.label, legendItem.label);
  }

  public int hashCode() {
    // The hash is color*31 + label hash; for example, color 2 with a label hash of 10 gives 72.
    return this.label.hashCode() + (Integer.hashCode(this.color) * 31);
  }

  @NotNull
  public String toString() {
    return "LegendItem(color=" + this.color + ", label=" + this.label + ")";
  }
}
