/*
 * Abstract data binding for a layout that holds one AchievementCategoryView, exposed as a final
 * field; it passes zero observed local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.achievement.AchievementCategoryView;

public abstract class AchievementCategoryBaseBinding extends ViewDataBinding {

    public final AchievementCategoryView categoryView;

    public AchievementCategoryBaseBinding(Object bindingComponent, View root, AchievementCategoryView categoryView) {
        super(bindingComponent, root, 0);
        this.categoryView = categoryView;
    }
}
