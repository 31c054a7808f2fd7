/*
 * Concrete binding for a jump-info screen with a toolbar, two images, two vertical guidelines and
 * six scale views. The constructor maps the tree into twelve slots and passes the six scale views
 * to JumpInfoBinding. No expression binds any view, so executeBindings only clears the flags.
 * setVariable accepts the viewModel id and checks the value's type but stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.JumpInfoScaleView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.sessiondetail.jumps.info.JumpInfoViewModel;
import com.zalbevio.woo.BR;

public final class JumpInfoScaleBinding extends JumpInfoBinding {

    /**
     * Slot index for each view id. Slot 0, the root LinearLayout, is not listed and comes from its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.takeoff_speed_image, 2);
        sViewsWithIds.put(R.id.edge_image, 3);
        sViewsWithIds.put(R.id.gl_vertical_1, 4);
        sViewsWithIds.put(R.id.gl_vertical_2, 5);
        sViewsWithIds.put(R.id.scale_one, 6);
        sViewsWithIds.put(R.id.scale_two, 7);
        sViewsWithIds.put(R.id.scale_three, 8);
        sViewsWithIds.put(R.id.scale_four, 9);
        sViewsWithIds.put(R.id.scale_five, 10);
        sViewsWithIds.put(R.id.scale_six, 11);
    }

    public JumpInfoScaleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private JumpInfoScaleBinding(View root, Object[] bindings) {
        // The scale views are passed in the name order of their ids (five, four, one, six, three,
        // two), so the slot numbers look shuffled. Putting them in slot order would give the
        // superclass parameters the wrong views.
        super(null, root, (JumpInfoScaleView) bindings[10]
                , (JumpInfoScaleView) bindings[9]
                , (JumpInfoScaleView) bindings[6]
                , (JumpInfoScaleView) bindings[11]
                , (JumpInfoScaleView) bindings[8]
                , (JumpInfoScaleView) bindings[7]
        );
        final ImageView edgeImage = (ImageView) bindings[3];
        final Guideline verticalGuideline1 = (Guideline) bindings[4];
        final Guideline verticalGuideline2 = (Guideline) bindings[5];
        final ImageView takeoffSpeedImage = (ImageView) bindings[2];
        final ToolbarView toolbar = (ToolbarView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value of any other type throws ClassCastException here rather than returning false.
        JumpInfoViewModel jumpInfoViewModel = (JumpInfoViewModel) viewModel;
        return true;
    }
}
