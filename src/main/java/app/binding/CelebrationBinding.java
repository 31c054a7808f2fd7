/*
 * Abstract data-binding holder for a celebration screen. It holds a title and subtitle, an avatar,
 * a confetti view from the Konfetti library, a progress bar, an icon, and an extra section with
 * its own header and description. The constructor passes in and stores every view once, and the
 * base binding tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class CelebrationBinding extends ViewDataBinding {

    public CelebrationBinding(Object _bindingComponent, View _root, TextView titleView
            , LinearLayout contentLayout
            , ExtendedImageView avatarImage
            , KonfettiView konfettiView
            , ProgressBar progressBar
            , TextView subtitleView
            , LinearLayout extraLayout
            , TextView extraHeader
            , TextView extraDescription
            , ImageView iconImage
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.konfettiView = konfettiView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.extraLayout = extraLayout;
        this.extraHeader = extraHeader;
        this.extraDescription = extraDescription;
        this.iconImage = iconImage;
    }


    public final TextView titleView;

    public final LinearLayout contentLayout;

    public final ExtendedImageView avatarImage;

    public final KonfettiView konfettiView;

    public final ProgressBar progressBar;

    public final TextView subtitleView;


    /**
     * Static and final, so one zero, set once in the block below, is shared by every binding of
     * this type.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }


    public final LinearLayout extraLayout;

    public final TextView extraHeader;

    public final TextView extraDescription;

    public final ImageView iconImage;
}
