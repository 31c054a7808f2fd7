package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

/**
 * The views of the sign-in screen's layout (activity_authentication): the wave background and the
 * container its forms are shown in.
 */
public abstract class WaveBackgroundBindingBase extends ViewDataBinding {
    public final FrameLayout content;
    public final FrameLayout rootLayout;
    public final ImageView waveBackgroundView;
    public AuthenticationViewModel viewModel;

    public WaveBackgroundBindingBase(Object bindingComponent, View root, FrameLayout content, FrameLayout rootLayout, ImageView waveBackgroundView) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.rootLayout = rootLayout;
        this.waveBackgroundView = waveBackgroundView;
    }
}
