/*
 * Binds three UserDetails models to a layout of three frames, each with an ExtendedImageView. The
 * constructor maps seven slots, passes three image views to ImageGalleryBinding, keeps the frames,
 * and requests a full rebind. executeBindings reads each model's picture URL and whether the model
 * is null under that model's own bit, with bit 3 added to each mask, then passes the results to
 * BindingAdapters. No observables are registered and setVariable accepts no id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import app.model2.UserDetails;
import app.adapters.BindingAdapters;

public final class ExtendedImageBinding2 extends ImageGalleryBinding {

    // Bit mask of pending binding updates; bit 3 requests a full rebind.
    public long dirtyFlags;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    public ExtendedImageBinding2(final View view) {

        // Seven slots and no id map, so each bound view is placed by its tag.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private ExtendedImageBinding2(View view, Object[] bindings) {
        // Slots 6, 2 and 4 go to the base class as image views; the frames in slots 1, 3 and 5
        // stay in this class.
        super(null, view, (ExtendedImageView) bindings[6], (ExtendedImageView) bindings[2], (ExtendedImageView) bindings[4]);

        // Replaced by bit 3 alone when invalidateAll runs below.
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.firstFrame = (FrameLayout) bindings[1];
        firstFrame.setTag(null);

        this.secondFrame = (FrameLayout) bindings[3];
        secondFrame.setTag(null);

        this.thirdFrame = (FrameLayout) bindings[5];
        thirdFrame.setTag(null);

        firstView.setTag(null);
        secondView.setTag(null);
        thirdView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
        return;

    }

    @Override
    public final void executeBindings() {

        final long dirty;

        synchronized (this) {

            dirty = dirtyFlags;
            dirtyFlags = 0;

        }

        final UserDetails firstModel = this.firstModel;
        final UserDetails secondModel = this.secondModel;
        final UserDetails thirdModel = this.thirdModel;

        final boolean firstNullModel;
        final String firstPicture;

        // 9 is bit 0 plus the full-rebind bit 3; in the same way, 10 guards the second model and
        // 12 the third.
        if ((dirty & 9L) != 0) {

            firstNullModel = null == firstModel;
            firstPicture = null != firstModel ? firstModel.getUserPictureUrl() : null;

        } else {

            firstNullModel = false;
            firstPicture = null;

        }

        final boolean secondNullModel;
        final String secondPicture;

        if ((dirty & 10L) != 0) {

            secondNullModel = null == secondModel;
            secondPicture = null != secondModel ? secondModel.getUserPictureUrl() : null;

        } else {

            secondNullModel = false;
            secondPicture = null;

        }

        final boolean thirdNullModel;
        final String thirdPicture;

        if ((dirty & 12L) != 0) {

            thirdPicture = null != thirdModel ? thirdModel.getUserPictureUrl() : null;
            thirdNullModel = null == thirdModel;

        } else {

            thirdNullModel = false;
            thirdPicture = null;

        }

        // thirdModel drives firstFrame and secondView, secondModel drives secondFrame and
        // thirdView, and firstModel drives thirdFrame and firstView; a null model passes true to
        // setGone and a null URL to loadImage.
        if ((dirty & 12L) != 0) {

            BindingAdapters.setGone(firstFrame, thirdNullModel);
            BindingAdapters.loadImage(secondView, thirdPicture);

        }

        if ((dirty & 10L) != 0) {

            BindingAdapters.setGone(secondFrame, secondNullModel);
            BindingAdapters.loadImage(thirdView, secondPicture);

        }

        if ((dirty & 9L) != 0) {

            BindingAdapters.setGone(thirdFrame, firstNullModel);
            BindingAdapters.setGone(firstView, firstNullModel);
            BindingAdapters.loadImage(firstView, firstPicture);

        }

        return;

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    /**
     * Sets only bit 3, which all three masks include, so every model is read again.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
        return;

    }

    // The adapters set a variable and ask for a rebind from outside the binding
    @Override
    public void requestRebind() {
        // Widens the inherited method to public without changing what it does.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing marks a bit through this path.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id, so no model is set through this path.
     */
    @Override
    public final boolean setVariable(int variableId, final Object model) {
        return false;
    }

}
