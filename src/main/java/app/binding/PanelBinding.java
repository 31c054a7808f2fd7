/*
 * Holds the seven views of a panel layout together with a Banner model. It exposes the same views
 * under a second set of names so that code handling a banner row can read them by its own field
 * names. It binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.Banner;

public abstract class PanelBinding extends ViewDataBinding {
    public static final int VERSION = 0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout subtitleLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView captionView;
    /**
     * Not assigned in this class; it stays null until a caller sets it.
     */
    public Banner model;

    // The views under the names the generated binding gives them.
    public final ImageView options;
    public final TextView caption;
    // The banner row's views under the names its holder reads them by.
    public final FrameLayout container;
    public final ImageView logo;
    public final TextView action1;
    public final FrameLayout action2Layout;
    public final TextView action2Text;
    public final TextView message;

    public PanelBinding(Object param, @NonNull View targetView, @NonNull TextView titleView, @NonNull FrameLayout titleLayout, @NonNull TextView subtitleView, @NonNull FrameLayout subtitleLayout, @NonNull TextView valueView, @NonNull ImageView iconView, @NonNull TextView captionView) {
        // No observed local fields, so the count passed is 0.
        super(param, targetView, 0);
        this.titleView = titleView;
        this.titleLayout = titleLayout;
        this.subtitleView = subtitleView;
        this.subtitleLayout = subtitleLayout;
        this.valueView = valueView;
        this.iconView = iconView;
        this.captionView = captionView;
        // The aliases refer to the same view objects, so options and logo are both iconView, and
        // container is subtitleLayout. A change made through one name shows under every name for
        // that view. For example, hiding logo also hides options and iconView.
        this.options = iconView;
        this.caption = captionView;
        this.container = subtitleLayout;
        this.logo = iconView;
        this.action1 = titleView;
        this.action2Layout = titleLayout;
        this.action2Text = subtitleView;
        this.message = valueView;
    }

}
