package app.binding;

import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** The binding of the connect dialog (dialog_connect_garmin): its two buttons, loader and cancel text. */
public abstract class ConnectBindingBase extends ViewDataBinding {

    /** The platform level the generated bindings test before setting a view's activated state. */
    static final int SDK_INT = Build.VERSION.SDK_INT;

    public final ProgressBar connectLoader;
    public final TextView cancel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public ConnectBindingBase(View _root, ProgressBar connectLoader, TextView cancel, MaterialButton primaryButton,
            MaterialButton secondaryButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.connectLoader = connectLoader;
        this.cancel = cancel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
