package achievement.ui;

import app.base.BaseFragment;
import app.binding.AchievementCategoryBaseBinding;
import core.Checks;

public final class AchievementCategoryHolder extends BaseFragment {
    public final AchievementCategoryBaseBinding binding;

    public AchievementCategoryHolder(AchievementCategoryBaseBinding achievementCategoryBaseBinding) {
        super(achievementCategoryBaseBinding.getRoot());
        Checks.checkNotNullExpressionValue(achievementCategoryBaseBinding.getRoot(), "getRoot(...)");
        this.binding = achievementCategoryBaseBinding;
    }
}
