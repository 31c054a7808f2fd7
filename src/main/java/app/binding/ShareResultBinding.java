/*
 * Binds the share-result screen with its image, loader, share buttons, new-record panel, close
 * label and confetti view. mapBindings gathers eleven views, and the constructor passes ten of
 * them, all but the root, to the base binding in its parameter order. The binding holds no data
 * and executeBindings only clears the flag set by invalidateAll, so callers supply every view's
 * content through the base fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;
import com.zalbevio.woo.BR;

public final class ShareResultBinding extends CelebrationBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.loader, 3);
        viewIdMap.put(R.id.share, 4);
        viewIdMap.put(R.id.new_record_layout, 5);
        viewIdMap.put(R.id.new_record_title, 6);
        viewIdMap.put(R.id.new_record_description, 7);
        viewIdMap.put(R.id.new_record_share, 8);
        viewIdMap.put(R.id.close, 9);
        viewIdMap.put(R.id.konfetti, 10);
    }

    public ShareResultBinding(final View view) {
        this(view, mapBindings(null, view, 11, null, viewIdMap));
    }

    private ShareResultBinding(View view, Object[] l) {
        // The base parameter order differs from slot order: close (slot 9) comes first and the
        // share image (slot 4) last, so reordering viewIdMap entries means updating these casts
        // too.
        super(null, view, (TextView) l[9], (LinearLayout) l[1], (ExtendedImageView) l[2], (KonfettiView) l[10], (ProgressBar) l[3], (TextView) l[7], (LinearLayout) l[5],
                (TextView) l[8], (TextView) l[6], (ImageView) l[4]);
        ((FrameLayout) l[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepting the viewModel id makes the call report success, though the value is not
        // stored.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
