/*
 * Binds a layout holding a web view, a status text, a message text and a loader progress bar,
 * passing those views to the parent by slot. No data flows through this binding: executeBindings
 * only clears the dirty bits, onFieldChange reports no change, and setVariable accepts the
 * viewModel id without storing the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class WebViewBinding3 extends WebViewBinding2 {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 4 hold the web view, status, message and loader; slot 0 is the frame layout
        // read in the constructor.
        viewIndexMap.put(R.id.web_view, 1);
        viewIndexMap.put(R.id.status, 2);
        viewIndexMap.put(R.id.message, 3);
        viewIndexMap.put(R.id.loader, 4);
    }

    public long dirtyFlags = -1L;

    public WebViewBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexMap));
    }

    private WebViewBinding3(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (WebView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    private long getDirtyFlags() {
        synchronized (this) {
            long bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            return bindingFlags;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is all a pass does, which is what makes hasPendingBindings false again
        // after invalidateAll.
        getDirtyFlags();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true only for the viewModel id; the passed value is not kept by this class.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
