/*
 * Abstract data binding base that holds a layout's image view and progress bar as final fields and
 * passes zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ImageProgressBinding extends ViewDataBinding {

    public final ExtendedImageView imageView;

    public final ProgressBar progressBar;

    public ImageProgressBinding(Object bindingComponent, View root, ExtendedImageView imageView, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
