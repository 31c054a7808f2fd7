/*
 * Keeps an image view and a circular progress view of an inflated layout as public final fields;
 * the base class is told the binding observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.CircularProgressBarView;

public abstract class ProgressImageBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public final CircularProgressBarView progressView;

    public ProgressImageBinding2(Object component, View root, ImageView imageView, CircularProgressBarView progressView) {
        super(component, root, 0);

        this.imageView = imageView;
        this.progressView = progressView;
    }
}
