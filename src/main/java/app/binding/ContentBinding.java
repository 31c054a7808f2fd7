package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.base.EmptyViewModel;

public final class ContentBinding extends FrameContainerBinding
{

	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;
	
	
	public ContentBinding(View view) {
        Object objects[] = n_2.l(view, 3, null, sViewsWithIds);
        super(null, view, (FrameLayout)objects[2]);
        ((LinearLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }
	
	
	@Override
	public final void c() {
		synchronized (this) {
            dirtyFlags = 0L;
        }
	}

	@Override
	public final boolean h() {
		synchronized (this) {
            return dirtyFlags != 0L;
        }
	}

	@Override
	public final void j() {
		synchronized (this) {
            dirtyFlags = 2L;
        }
        o();
	}

	
	
	@Override
	public final boolean m(int localFieldId, int i, Object obj) {
		return false;
	}

	@Override
	public final boolean r(r1_2 viewModel) {
		EmptyViewModel emptyViewModel = (EmptyViewModel)viewModel;
		return true;
	}

	static {
	        sViewsWithIds = new SparseIntArray();
	        ContentBinding.sViewsWithIds.put(R.id.toolbar, 1);
	        ContentBinding.sViewsWithIds.put(R.id.content, 2);
	    }	
}
