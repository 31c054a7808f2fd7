/*
 * Binds four values to a stats row. startValue becomes the container's background colour, endValue
 * the value text colour, countValue the colour of the title, subtitle, unit and hint texts, and
 * enabled decides whether the icon is invisible. executeBindings applies each value only when its
 * mask (0x11, 0x12, 0x14, 0x18) meets the pending bits. invalidateAll sets 0x10, which is part of
 * every mask, so a full invalidate rebinds all four.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import app.adapters.BindingAdapters;

public final class SessionItemBinding extends TextStatsBaseBinding {
	public SessionItemBinding(View root) {
		// Seven slots, all found by layout tag, since no id map is passed.
		this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
	}

	private SessionItemBinding(View root, Object[] bindings) {
		super(null, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.icon = (ImageView) bindings[6];
		this.icon.setTag(null);
		this.valueView.setTag(null);
		this.unitView.setTag(null);
		this.hintView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final Integer startValue = this.startValue;
		final Integer endValue = this.endValue;
		final Integer countValue = this.countValue;
		final Boolean enabled = this.enabled;
		// For example, pending 0x4 updates only the four text colours, while 0x10 meets every mask
		// and rewrites everything.
		final long flag_0 = (dirtyFlags & 0x11L);
		final long flag_1 = (dirtyFlags & 0x12L);
		int endValueInt = 0;
		final long flag_2 = (dirtyFlags & 0x14L);
		int countValueInt = 0;
		final long flag_3 = (dirtyFlags & 0x18L);
		boolean tempEnabled1 = false;
		if ((flag_1 != 0)) {
			// A null colour becomes 0, which is fully transparent.
			endValueInt = endValue != null ? endValue : 0;
		}
		if ((flag_2 != 0)) {
			countValueInt = countValue != null ? countValue : 0;
		}
		if ((flag_3 != 0)) {
			// A null enabled unboxes to false, so the icon turns invisible.
			tempEnabled1 = !safeUnbox(enabled);
		}
		if (flag_2 != 0) {
			this.titleView.setTextColor(countValueInt);
			this.subtitleView.setTextColor(countValueInt);
			this.unitView.setTextColor(countValueInt);
			this.hintView.setTextColor(countValueInt);
		}
		if (flag_0 != 0) {
			// A new ColorDrawable is built on each bind that includes startValue; null unboxes to
			// 0, which is transparent.
			this.container.setBackground(new ColorDrawable(safeUnbox(startValue)));
		}
		if (flag_3 != 0) {
			BindingAdapters.setInvisible(this.icon, tempEnabled1);
		}
		if (flag_1 != 0) {
			this.valueView.setTextColor(endValueInt);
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
			this.dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object lifecycleOwner) {
		// Rejects every id; the four values are read from fields that a caller assigns before
		// requesting a rebind.
		return false;
	}

	public long dirtyFlags = -1;

	public final LinearLayout container;

	public final ImageView icon;
}
