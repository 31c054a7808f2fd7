/*
 * Binds a units options screen with metric and imperial rows, each a layout plus a radio button,
 * and passes them to the parent binding. No data is bound, so executeBindings only clears the
 * dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.options.units.UnitsViewModel;
import com.zalbevio.woo.BR;

public final class UnitsBinding extends RadioOptionsBinding
{

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * invalidateAll sets bit 2, the only value ever set; it keeps hasPendingBindings true until
     * the next pass.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.metric_layout, 2);
        viewIds.put(R.id.metric_radio, 3);
        viewIds.put(R.id.imperial_layout, 4);
        viewIds.put(R.id.imperial_radio, 5);
    }

    public UnitsBinding(View view)
    {
        // Six slots: the root at 0, found by its binding tag, and five views found by id.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private UnitsBinding(View view, Object aobj[])
    {
        super(null, view, (LinearLayout)aobj[4], (MaterialRadioButton)aobj[5], (LinearLayout)aobj[2], (MaterialRadioButton)aobj[3]);
        ToolbarView toolbarview = (ToolbarView)aobj[1];
        ((LinearLayout)aobj[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // Nothing is observed, so no field change dirties this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel)
    {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if another type is given for the view model id; the
        // model is not kept.
        UnitsViewModel model = (UnitsViewModel)viewModel;
        return true;
    }
}
