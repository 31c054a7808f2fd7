/*
 * Binds a leaderboard dialog layout. The constructor looks up eighteen views once, hands them to
 * the parent binding and marks itself dirty, so the first executeBindings pass runs. On that pass
 * it switches the four tagged buttons into the activated state. It reads and observes no view
 * model data, so it stays clean until invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardTopThreeView;
import com.zalbevio.woo.BR;

public final class LeaderboardBinding2 extends DialogSpotBinding
{

    /**
     * Maps layout ids to slots in the array returned by mapBindings; slots 0 to 4, the root and
     * the four buttons, are found by their binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means a full rebind is pending; the constructor's invalidateAll replaces the starting
     * -1 with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds.put(R.id.close, 5);
        viewIds.put(R.id.name, 6);
        viewIds.put(R.id.place, 7);
        viewIds.put(R.id.riders, 8);
        viewIds.put(R.id.leaderboard_top_three, 9);
        viewIds.put(R.id.top_leaderboard_layout, 10);
        viewIds.put(R.id.filter_segment_group, 11);
        viewIds.put(R.id.recycler_view, 12);
        viewIds.put(R.id.leaderboard_bottom_fade, 13);
        viewIds.put(R.id.riders_list_loader, 14);
        viewIds.put(R.id.empty_description, 15);
        viewIds.put(R.id.view_all, 16);
        viewIds.put(R.id.explore_more_loader, 17);
    }

    public LeaderboardBinding2(View view)
    {
        // 18 is the slot count, one more than the highest index in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, viewIds));
    }

    private LeaderboardBinding2(View view, Object aobj[])
    {
        super(null, view, (ImageView)aobj[5], (TextView)aobj[15], (MaterialButton)aobj[2], (MaterialButton)aobj[1], (MaterialButton)aobj[4], (ProgressBar)aobj[17], (MaterialButton)aobj[3], (SegmentedButtonGroup)aobj[11], (View)aobj[13], (LeaderboardTopThreeView)aobj[9], (TextView)aobj[6], (TextView)aobj[7], (RecyclerView)aobj[12], (TextView)aobj[8], (ProgressBar)aobj[14], (LinearLayout)aobj[10], (MaterialButton)aobj[16]);
        weekButton.setTag(null);
        monthButton.setTag(null);
        allTimeButton.setTag(null);
        retryButton.setTag(null);
        ((CoordinatorLayout)aobj[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the root view be mapped back to it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // Flags are read and cleared under the lock, so a rebind request that arrives during
            // the pass is kept for the next pass rather than lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // setActivated exists from API 11, hence the SDK check.
        if ((l & 1L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
        {
            weekButton.setActivated(true);
            monthButton.setActivated(true);
            allTimeButton.setActivated(true);
            retryButton.setActivated(true);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No LiveData or observable fields are registered, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel)
    {
        // The view model id is accepted but the value is not stored, since nothing here reads it;
        // any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
