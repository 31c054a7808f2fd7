/*
 * Holds the data binding of one achievement category row, so AchievementCategoryAdapter can reach
 * its category view when binding. The binding's root view is passed to the superclass as the row's
 * view.
 */
package achievement.ui;

import app.base.BaseFragment;
import app.binding.AchievementCategoryBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementCategoryHolder extends BaseFragment {
    public final AchievementCategoryBaseBinding binding;

    public AchievementCategoryHolder(AchievementCategoryBaseBinding achievementCategoryBaseBinding) {
        super(achievementCategoryBaseBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(achievementCategoryBaseBinding.getRoot(), "getRoot(...)");
        this.binding = achievementCategoryBaseBinding;
    }
}
