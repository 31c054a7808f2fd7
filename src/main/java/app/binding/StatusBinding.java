package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.r1_2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

public final class StatusBinding extends SettingsBinding
{

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.type_segment_group, 4);
        sViewsWithIds.put(R.id.status_active_layout, 5);
        sViewsWithIds.put(R.id.status_active_toggle_static, 6);
        sViewsWithIds.put(R.id.status_retired_layout, 7);
        sViewsWithIds.put(R.id.status_retired_toggle_static, 8);
        sViewsWithIds.put(R.id.status_other_layout, 9);
        sViewsWithIds.put(R.id.status_other_toggle_static, 10);
        sViewsWithIds.put(R.id.cancel, 11);
    }

    public StatusBinding(View view)
    {
        Object objects[] = androidx.databinding.n_2.l(view, 12, null, sViewsWithIds);
        super(null, view, (MaterialButton)objects[2], (TextView)objects[11], (MaterialButton)objects[1], (LinearLayout)objects[5], (SwitchCompat)objects[6], (LinearLayout)objects[9], (SwitchCompat)objects[10], (LinearLayout)objects[7], (SwitchCompat)objects[8], (SegmentedButtonGroup)objects[4]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    public final void c()
    {
        long dirty;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((dirty & 1L) != 0L && androidx.databinding.n_2.o >= 11)
        {
            primaryButton.setActivated(true);
            secondaryButton.setActivated(true);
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
