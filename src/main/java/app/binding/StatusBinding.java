/*
 * Binds a status dialog whose two buttons are located by binding tags and whose nine other views
 * are found by id, twelve slots in all. The only expression marks both buttons activated. It runs
 * just on a full invalidation, since invalidateAll is the sole source of bit 1 and setVariable
 * flags nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class StatusBinding extends SettingsBinding
{

    /**
     * Starts at slot 3 because slots 1 and 2 are the buttons, which mapBindings locates by tag;
     * the constructor clears those tags.
     */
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
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private StatusBinding(View view, Object[] objects) {
        super(null, view, (MaterialButton)objects[2], (TextView)objects[11], (MaterialButton)objects[1], (LinearLayout)objects[5], (SwitchCompat)objects[6], (LinearLayout)objects[9], (SwitchCompat)objects[10], (LinearLayout)objects[7], (SwitchCompat)objects[8], (SegmentedButtonGroup)objects[4]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // View.setActivated exists from API level 11, so the SDK check keeps this call off older
        // platforms. Example: the first pass after construction sees dirty 1 and activates both
        // buttons; later passes see 0 and leave them alone.
        if((dirty & 1L) != 0L && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11)
        {
            primaryButton.setActivated(true);
            secondaryButton.setActivated(true);
        }
    }

    public final boolean hasPendingBindings()
    {
        boolean pending;
        synchronized (this)
        {
            pending = dirtyFlags != 0L;
        }
        return pending;
    }

    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    public final boolean setVariable(int variableId, Object viewModel)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The value is neither checked nor kept, so any object is accepted for the viewModel id.
        return true;
    }
}
