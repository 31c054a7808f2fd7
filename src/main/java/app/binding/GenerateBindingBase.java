package app.binding;

import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of the safety link sheet (dialog_safety_link): the generate button and its loader, the close text and
 * the share button, which the generated binding knows as its secondary button.
 */
public abstract class GenerateBindingBase extends ViewDataBinding {

    /** The platform level the generated bindings test before setting a view's activated state. */
    static final int SDK_INT = Build.VERSION.SDK_INT;

    public final ProgressBar generateLoader;
    public final TextView closeButton;
    public final MaterialButton generateButton;
    public final MaterialButton shareButton;
    public final MaterialButton secondaryButton;
    // The close button, under the name the ride screen disables it by while a link is made
    public final TextView cancelButton;

    public GenerateBindingBase(View _root, ProgressBar generateLoader, TextView closeButton, MaterialButton generateButton,
            MaterialButton shareButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.generateLoader = generateLoader;
        this.closeButton = closeButton;
        this.generateButton = generateButton;
        this.shareButton = shareButton;
        this.secondaryButton = shareButton;
        this.cancelButton = closeButton;
    }
}
