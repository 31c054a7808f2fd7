package app.binding;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView valueView;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView dateView;
    public final android.widget.ImageView badgeIcon;
    public final android.widget.ImageView statusIcon;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.FrameLayout overlayLayout;
    public final android.widget.TextView footerText;
    public final android.widget.TextView captionView;
    public java.lang.String mtitle;
    public java.lang.String msubtitle;
    public java.lang.Boolean mselected;
    public app.quiver4.QuiverKite mcardItem;
    // The views under their layout ids' names, as the ranking adapter reads them.
    public final android.widget.TextView description;
    public final android.widget.TextView kiteName;
    public final android.widget.ImageView icon;
    public final com.airbnb.lottie.LottieAnimationView liveIcon;
    public final android.widget.ImageView ridingIcon;
    public final android.widget.FrameLayout statusView;
    // The ranked row's position, score block, value and time, as the rider holder reads them.
    public final android.widget.TextView number;
    public final android.widget.LinearLayout scoreLayout;
    public final android.widget.TextView value;
    public final android.widget.TextView time;

    public ItemCardBinding(java.lang.Object _bindingComponent, android.view.View _root,
        android.widget.TextView titleView,
        android.widget.ImageView iconView,
        android.widget.TextView valueView,
        com.airbnb.lottie.LottieAnimationView lottieView,
        android.widget.TextView subtitleView,
        android.widget.TextView dateView,
        android.widget.ImageView badgeIcon,
        android.widget.ImageView statusIcon,
        android.widget.LinearLayout footerLayout,
        android.widget.FrameLayout overlayLayout,
        android.widget.TextView footerText,
        android.widget.TextView captionView) {
        super(_bindingComponent, _root, 0);
            this.titleView = titleView;
            this.iconView = iconView;
            this.valueView = valueView;
            this.lottieView = lottieView;
            this.subtitleView = subtitleView;
            this.dateView = dateView;
            this.badgeIcon = badgeIcon;
            this.statusIcon = statusIcon;
            this.footerLayout = footerLayout;
            this.overlayLayout = overlayLayout;
            this.footerText = footerText;
            this.captionView = captionView;
            this.description = titleView;
            this.kiteName = valueView;
            this.icon = iconView;
            this.liveIcon = lottieView;
            this.ridingIcon = statusIcon;
            this.statusView = overlayLayout;
            this.number = dateView;
            this.scoreLayout = footerLayout;
            this.value = captionView;
            this.time = footerText;
    }

    /** The ranked row's rider name: the variable shown as the row's text (subtitle), not the picture. */
    public void setTitle(java.lang.String name) {
        this.msubtitle = name;
        invalidateAll();
    }

    /** The ranked row's rider picture: the variable the row loads as its image (title). */
    public void setSubtitle(java.lang.String pictureUrl) {
        this.mtitle = pictureUrl;
        invalidateAll();
    }

    /** Whether the ranked row's pro badge shows. */
    public void setSelected(java.lang.Boolean pro) {
        this.mselected = pro;
        invalidateAll();
    }

    /** The rider's kite that the row shows. */
    public abstract void setCardItem(app.quiver4.QuiverKite cardItem);
}
