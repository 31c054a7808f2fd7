/*
 * Abstract data-binding base for three ExtendedImageViews, each paired with a UserDetails field
 * that callers assign directly; inflate builds it from the view_avatars layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;
import app.model2.UserDetails;

public abstract class ImageGalleryBinding extends ViewDataBinding {
	public ImageGalleryBinding(Object bindingComponent, View root, ExtendedImageView firstView, ExtendedImageView secondView, ExtendedImageView thirdView) {
		super(bindingComponent, root, 0);
		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
	}

	public final ExtendedImageView firstView;

	public final ExtendedImageView secondView;

	public final ExtendedImageView thirdView;

	public UserDetails firstModel;

	public UserDetails secondModel;

	public UserDetails thirdModel;

	public static final int LAYOUT_ID = 0;

    public static ImageGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding from R.layout.view_avatars, not from LAYOUT_ID, and
        // attaches the view to parent only when attachToParent is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_avatars, parent, attachToParent);
    }
}
