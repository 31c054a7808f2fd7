/*
 * Abstract data binding for a charge bar layout that holds its progress bar and charge image views
 * for a concrete subclass.
 */
package ui.chargebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ChargeBarBinding extends ViewDataBinding {

    /**
     * No observable local fields, matching the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ImageView chargeImage;

    public final ProgressBar progressBar;

    public ChargeBarBinding(Object _bindingComponent, View _root, ProgressBar batteryBar, ImageView chargeImage) {
        super(_bindingComponent, _root, 0);
        this.progressBar = batteryBar;
        this.chargeImage = chargeImage;
    }
}
