/*
 * Abstract holder for a session card layout. It keeps nineteen views, among them custom avatar,
 * extended image and session statistics views, plus a Session slot for a subclass to bind from. It
 * observes nothing itself, because the base is given zero observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.AvatarsView;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

import app.model2.Session;

public abstract class SessionCardBinding extends ViewDataBinding {

    /**
     * All view fields are final, so the set of views is fixed for the binding's lifetime; only
     * viewModel can change.
     */
    public final LinearLayout statsContainer;
    public final TextView titleView;
    public final FrameLayout iconFrame;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final LinearLayout detailsLayout;
    public final TextView countView;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final FrameLayout footerFrame;
    public final LinearLayout avatarsLayout;
    public final AvatarsView avatarsView;
    public final TextView nameView;
    public final ImageView proIconView;
    public final ExtendedImageView extendedIconView;
    public final TextView labelView;
    public final SessionStatisticsView statisticsView;
    /**
     * Public and not set by the constructor, so it stays null until assigned. Nothing in this
     * class reacts to the assignment.
     */
    public Session viewModel;

    /**
     * Each argument is stored in the field of the same name without a null check, so a view
     * missing from the layout leaves its field null.
     */
    public SessionCardBinding(Object _bindingComponent, View _root,
                              LinearLayout statsContainer, TextView titleView,
                              FrameLayout iconFrame, ImageView iconView,
                              TextView subtitleView, TextView valueView,
                              LinearLayout detailsLayout, TextView countView,
                              LinearLayout footerLayout, TextView footerText,
                              ImageView footerIcon, FrameLayout footerFrame,
                              LinearLayout avatarsLayout, AvatarsView avatarsView,
                              TextView nameView, ImageView proIconView,
                              ExtendedImageView extendedIconView, TextView labelView,
                              SessionStatisticsView statisticsView) {
        super(_bindingComponent, _root, 0);
        this.statsContainer = statsContainer;
        this.titleView = titleView;
        this.iconFrame = iconFrame;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailsLayout = detailsLayout;
        this.countView = countView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerFrame = footerFrame;
        this.avatarsLayout = avatarsLayout;
        this.avatarsView = avatarsView;
        this.nameView = nameView;
        this.proIconView = proIconView;
        this.extendedIconView = extendedIconView;
        this.labelView = labelView;
        this.statisticsView = statisticsView;
    }
}
