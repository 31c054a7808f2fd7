/*
 * Data binding for a layout whose one mapped view is an AchievementCategoryView. The layout has no
 * binding expressions, so a rebind only clears the dirty flag. setVariable answers true for the
 * viewModel id and false for any other, and keeps no value.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.achievement.AchievementCategoryView;
import com.zalbevio.woo.BR;

public final class AchievementCategoryBinding2 extends AchievementCategoryBaseBinding {
	public AchievementCategoryBinding2(View root) {
		// mapBindings fills a one-slot array from the root, and slot 0 is the category view handed
		// to the base.
		super(null, root, (AchievementCategoryView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
		this.categoryView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object lifecycleOwner) {
		if (BR.viewModel != variableId) {
			return false;
		}
		return true;
	}

	public long dirtyFlags = -1;
}
