/*
 * Abstract data-binding base holding a plain icon and an ExtendedImageView avatar, with no
 * observable fields (the 0 passed to ViewDataBinding) and no variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ExtendedImageBinding extends ViewDataBinding {
	public ExtendedImageBinding(Object bindingComponent, View root, ImageView icon, ExtendedImageView avatar) {
		super(bindingComponent, root, 0);
		this.icon = icon;
		this.avatar = avatar;
	}

	public final ExtendedImageView avatar;

	public final ImageView icon;
}
