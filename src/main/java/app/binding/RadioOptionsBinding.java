/*
 * Abstract holder for a layout with two radio options, each a row LinearLayout paired with a
 * MaterialRadioButton. It only stores the four views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public final LinearLayout firstOptionLayout;

    public final MaterialRadioButton firstOptionButton;

    public final LinearLayout secondOptionLayout;

    public final MaterialRadioButton secondOptionButton;

    public RadioOptionsBinding(Object _bindingComponent, View _root, LinearLayout firstOptionLayout, MaterialRadioButton firstOptionButton, LinearLayout secondOptionLayout, MaterialRadioButton secondOptionButton) {
        // With zero observable slots, this binding tracks no LiveData or observable fields of its
        // own.
        super(_bindingComponent, _root, 0);
        this.firstOptionLayout = firstOptionLayout;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionLayout = secondOptionLayout;
        this.secondOptionButton = secondOptionButton;
    }
}
