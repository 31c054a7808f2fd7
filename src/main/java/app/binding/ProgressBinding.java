/*
 * Holds a progress row's icon, animated progress bar, label and value text. The constructor only
 * stores the views it receives and declares no observable fields, as the 0 passed to super shows.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbevio.woo.feature.component.ProgressAnimationBar;

public abstract class ProgressBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    public final ProgressAnimationBar progressBar;
    public final TextView valueText;

    /**
     * Parameters arrive in the order icon, progress bar, label, value, after the leading obj that
     * super receives.
     */
    public ProgressBinding(Object obj, View view, ImageView imageView, ProgressAnimationBar progressAnimationBar, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.iconImage = imageView;
        this.progressBar = progressAnimationBar;
        this.labelText = textView;
        this.valueText = textView2;
    }
}
