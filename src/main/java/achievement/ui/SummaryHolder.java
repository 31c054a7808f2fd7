/*
 * Wraps a TextBinding row for a summary, passing its root view up as the holder's view and keeping
 * the binding for setting text.
 */
package achievement.ui;

import app.base.BaseFragment;
import app.binding.TextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryHolder extends BaseFragment {
    public final TextBinding binding;

    public SummaryHolder(TextBinding textBinding) {
        super(textBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(textBinding.getRoot(), "getRoot(...)");
        this.binding = textBinding;
    }
}
