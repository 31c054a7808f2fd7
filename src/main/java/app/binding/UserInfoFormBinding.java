/*
 * Binds the user-info confirmation form. The constructor maps the toolbar, description, gender,
 * birthday and nationality rows, the save button and a loader, passes all but the toolbar to
 * BaseProfileBinding, and requests a first bind. The only value executeBindings writes is the save
 * button's activated state. setVariable accepts only the view-model id and checks its type by
 * casting.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;

import app.profile2.ConfirmUserViewModel;
import com.zalbevio.woo.BR;

public final class UserInfoFormBinding extends BaseProfileBinding {

    /**
     * Ids fill slots 2 to 10. Slot 0 is the CoordinatorLayout root and slot 1 the save button,
     * both found by their binding tags, which makes the 11 slots requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.gender_layout, 4);
        sViewsWithIds.put(R.id.gender_value, 5);
        sViewsWithIds.put(R.id.birthday_layout, 6);
        sViewsWithIds.put(R.id.birthday_value, 7);
        sViewsWithIds.put(R.id.nationality_layout, 8);
        sViewsWithIds.put(R.id.nationality_value, 9);
        sViewsWithIds.put(R.id.submit_loader, 10);
    }
    public long dirtyFlags = -1L;

    public UserInfoFormBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private UserInfoFormBinding(View view, Object[] bindings) {
        // Base arguments in order: birthday layout and value, description, gender layout and
        // value, nationality layout and value, save button, loader.
        super(null, view
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
        );
        // the toolbar is mapped but not handed to the base binding
        ToolbarView toolbar = (ToolbarView) bindings[2];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.saveButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is the one invalidateAll sets, so the first bind after construction marks the
        // button activated. A pass with no bits set leaves the button unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // setActivated needs API level 11
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.saveButton.setActivated(true);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any other type. Null passes the cast, and the
        // method still returns true.
        ConfirmUserViewModel userViewModel = (ConfirmUserViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
