/*
 * Row holder that keeps a text item binding. Its root view goes to the superclass as the item
 * view.
 */
package feed.ui;

import app.base.BaseFragment;
import app.binding.TextItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItemHolder extends BaseFragment {
    public static final int defaultType = 0;
    public final TextItemBinding binding;

    public SectionItemHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(textItemBinding.getRoot(), "getRoot(...)");
        this.binding = textItemBinding;
    }
}
