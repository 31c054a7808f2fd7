/*
 * Abstract binding base for a stats row, holding its icon, badge, animated progress bar and three
 * text views as final fields that subclasses supply once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ProgressAnimationBar;

public abstract class StatsItemBindingBase extends ViewDataBinding {

    public final ImageView badge;

    public final ImageView icon;

    public final ProgressAnimationBar progressBar;

    public final TextView subtitle;

    public final TextView title;

    public final TextView value;

    public StatsItemBindingBase(Object bindingComponent, View root,
                                ImageView icon,
                                ImageView badge,
                                ProgressAnimationBar progressBar,
                                TextView title,
                                TextView subtitle,
                                TextView value) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners
        // are registered for it.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.badge = badge;
        this.progressBar = progressBar;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
