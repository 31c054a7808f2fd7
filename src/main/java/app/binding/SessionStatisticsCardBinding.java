/*
 * Maps a card layout whose root CardView holds a SessionStatisticsPartView and a RecyclerView,
 * both found by id. There are no binding expressions, so executeBindings only clears the dirty
 * flag. setVariable answers true for the viewModel id and false otherwise, without keeping the
 * value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.BR;

public final class SessionStatisticsCardBinding extends SessionStatisticsPartBinding {
	public SessionStatisticsCardBinding(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
	}

	private SessionStatisticsCardBinding(View root, Object[] bindings) {
		// Slot 2 is the RecyclerView and slot 1 the statistics view, as sViewsWithIds maps them;
		// the base takes them in that order.
		super(null, root, (RecyclerView) bindings[2], (SessionStatisticsPartView) bindings[1]);
		((CardView) bindings[0]).setTag(null);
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

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.statistic_view, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
	}

	/**
	 * Starts at -1 until the constructor's invalidateAll sets it to 1.
	 */
	public long dirtyFlags = -1;
}
