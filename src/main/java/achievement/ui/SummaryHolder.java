package achievement.ui;

import app.base.BaseFragment;
import app.binding.TextBinding;
import core.Checks;

public final class SummaryHolder extends BaseFragment {
    public final TextBinding binding;

    public SummaryHolder(TextBinding textBinding) {
        super(textBinding.getRoot());
        Checks.checkNotNullExpressionValue(textBinding.getRoot(), "getRoot(...)");
        this.binding = textBinding;
    }
}
