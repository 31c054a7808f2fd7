package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;

public final class SessionStatisticsCardBinding extends SessionStatisticsPartBinding {
	public SessionStatisticsCardBinding(View root) {
		this(root, n_2.l(root, 3, null, sViewsWithIds));
	}

	private SessionStatisticsCardBinding(View root, Object[] bindings) {
		super(null, root, (RecyclerView) bindings[2], (SessionStatisticsPartView) bindings[1]);
		((CardView) bindings[0]).setTag(null);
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

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.statistic_view, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
	}

	public long dirtyFlags = -1;
}
