package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;

/** The binding of item_image_card: its image view shows the bound image URL. */
public final class GenericBindingImpl extends GenericBinding
{

    public final ImageView image;

    public String imageUrl;

    public long dirtyFlags = -1L;

    public GenericBindingImpl(View view) {
        super(null, view);
        Object objects[] = ViewDataBinding.mapBindings(null, view, 2, null, null);
        this.image = (ImageView)objects[1];
        ((View)objects[0]).setTag(null);
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags != 0L) {
            BindingAdapters.setImage(image, imageUrl);
        }
    }

    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Public, for the adapters that set the image URL and rebind. */
    @Override
    public final void requestRebind()
    {
        super.requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
