/*
 * Recycler row holder that keeps the LabelItemBinding it was built from and passes that binding's
 * root view to BaseFragment as the row view.
 */
package legend;

import app.base.BaseFragment;
import app.binding.LabelItemBinding;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LegendViewHolder extends BaseFragment {

  @NotNull
  public final LabelItemBinding binding;

  public LegendViewHolder(@NotNull LabelItemBinding labelItemBinding) {
    super(labelItemBinding.getRoot());
    Intrinsics.checkNotNullExpressionValue(labelItemBinding.getRoot(), "getRoot(...)");
    this.binding = labelItemBinding;
  }
}
