/*
 * Abstract binding for a form row that holds a title, an input field, a divider, a subtitle and a
 * hint, and reserves no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormRowBinding extends ViewDataBinding {

    public final View divider;
    public final EditText inputField;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView hintText;
    /** The profile edit input's names for its character counter and its suffix. */
    public final TextView counter;
    public final TextView suffix;

    public FormRowBinding(Object _bindingComponent, View _root, TextView titleText, EditText inputField, View divider, TextView subtitleText, TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.inputField = inputField;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        // counter and suffix are the very same objects as titleText and hintText, so text set
        // through either name changes the one view.
        this.counter = titleText;
        this.suffix = hintText;
    }

}
