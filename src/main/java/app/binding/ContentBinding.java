/*
 * Binds a layout of a toolbar and a content frame, looking both up by id into a three-slot array
 * and passing only the frame to the superclass. No expression is evaluated. invalidateAll marks
 * bit 2, executeBindings only clears it, and setVariable checks the id and casts the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.base.EmptyViewModel;
import com.zalbevio.woo.BR;

public final class ContentBinding extends FrameContainerBinding
{

	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;
	
	
	public ContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
	}

	private ContentBinding(View view, Object[] objects) {
        super(null, view, (FrameLayout)objects[2]);
        ((LinearLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
            dirtyFlags = 0L;
        }
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
            // Returning inside the lock still releases it, so the read cannot interleave with the
            // other synchronized methods.
            return dirtyFlags != 0L;
        }
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
	}

	
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int i) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		if (BR.viewModel != variableId) {
			return false;
		}
		EmptyViewModel emptyViewModel = (EmptyViewModel)viewModel;
		return true;
	}

	static {
	        // Static initializers finish before any instance is built, so the constructors see the
	        // filled map even though this block sits at the end of the class.
	        sViewsWithIds = new SparseIntArray();
	        ContentBinding.sViewsWithIds.put(R.id.toolbar, 1);
	        ContentBinding.sViewsWithIds.put(R.id.content, 2);
	    }	
}
