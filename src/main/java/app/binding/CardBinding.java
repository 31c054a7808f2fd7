package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class CardBinding extends IconTextIconBinding
{

    public static final SparseIntArray sViewsWithIds;
	    
    public long dirtyFlags = -1L;
	    
    
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    
    public CardBinding(View view) {
        Object objects[] = n_2.l(view, 4, null, sViewsWithIds);
        super(null, view, (ImageView)objects[1], (TextView)objects[3], (ImageView)objects[2]);
        ((FrameLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }
    
    public final void c()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    public final boolean h()
    {
        boolean pending;
        synchronized (this)
        {
            pending = dirtyFlags != 0L;
        }
        return pending;
    }

    public final void j()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        o();
    }

	@Override
	public final boolean m(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean r(r1_2 viewModel) {
		return true;
	}
}
