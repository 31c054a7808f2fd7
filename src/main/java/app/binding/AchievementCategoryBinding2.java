package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.achievement.AchievementCategoryView;

public final class AchievementCategoryBinding2 extends AchievementCategoryBaseBinding {
	public AchievementCategoryBinding2(View root) {
		super(null, root, (AchievementCategoryView) n_2.l(root, 1, null, null)[0]);
		this.categoryView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		j();
	}

	@Override
	public final void c() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void j() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		o();
	}

	@Override
	public final boolean m(int fieldId, int localFieldId, Object obj) {
		return false;
	}

	@Override
	public final boolean r(r1_2 lifecycleOwner) {
		return true;
	}

	public long dirtyFlags = -1;
}
