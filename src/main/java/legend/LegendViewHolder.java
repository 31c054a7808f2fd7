package legend;

import app.base.BaseFragment;
import app.binding.LabelItemBinding;
import app.core.Checks;

import org.jetbrains.annotations.NotNull;

public final class LegendViewHolder extends BaseFragment {

  @NotNull
  public final LabelItemBinding binding;

  public LegendViewHolder(@NotNull LabelItemBinding labelItemBinding) {
    super(labelItemBinding.getRoot());
    Checks.checkNotNullExpressionValue(labelItemBinding.getRoot(), "getRoot(...)");
    this.binding = labelItemBinding;
  }
}
