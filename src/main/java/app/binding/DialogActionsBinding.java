/*
 * Binds a banner dialog panel. The constructor finds the panel's views through tags and an id map
 * and hands them to PanelBinding. executeBindings then takes the explanation text from the banner
 * model and writes it into the caption. dirtyFlags records what needs rebinding: invalidateAll
 * sets a bit and asks for a rebind, and executeBindings takes and clears the bits under the same
 * lock that hasPendingBindings reads them under.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalbevio.woo.R;

import app.adapters.BindingAdapters;
import app.model2.Banner;
import app.model2.ProBanner;
import app.model2.TextResource;
import app.model2.WooWorldsBanner;

import kotlin.NoWhenBranchMatchedException;

public final class DialogActionsBinding extends PanelBinding {

    /**
     * Gives each id-only view its slot in the bindings array. Slots 0 and 1 are not in this map;
     * the constructor reads them as the FrameLayout and TextView it passes to the base binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.action1, 4);
        sViewsWithIds.put(R.id.action2_layout, 5);
        sViewsWithIds.put(R.id.action2_text, 6);
    }
    public long dirtyFlags = -1L;

    public DialogActionsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private DialogActionsBinding(View view, Object[] bindings) {
        super(null, view
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.options.setTag(null);
        this.caption.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it again
        // from that view.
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
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets new bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Banner model = this.model;
        TextResource explanation = null;
        // Only two banner kinds carry an explanation. A null model leaves explanation null, and
        // that null is still written to the caption below; any other Banner subtype throws
        // NoWhenBranchMatchedException. Example: after construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so a ProBanner's explanation reaches the caption.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            if (model instanceof ProBanner) {
                explanation = ((ProBanner) model).explanation;
            } else {
                if (!(model instanceof WooWorldsBanner)) {
                    throw new NoWhenBranchMatchedException();
                }
                explanation = ((WooWorldsBanner) model).explanation;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextResource(this.caption, explanation);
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
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The banner's view holder rebinds it after setting the banner. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
