package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class ActionItemBinding extends IconPairRowBinding2pstub
{
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.pro_label, 3);
        sViewsWithIds.put(R.id.action, 4);
    }

    public ActionItemBinding(View view)
    {
        Object objects[] = n_2.l(view, 5, null, sViewsWithIds);
        super(view, (ImageView)objects[4], (ImageView)objects[3], (TextView)objects[2], (TextView)objects[1], null);
        dirtyFlags = -1L;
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

    public final boolean m(int i, int j, Object obj)
    {
        return false;
    }

    public final boolean r(r1_2 viewModel)
    {
        return true;
    }
}
