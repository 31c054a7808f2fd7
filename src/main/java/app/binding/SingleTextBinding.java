package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;

    // The views under the names the generated binding gives them.
    public final TextView text;

    public SingleTextBinding(Object bindingComponent, View rootView, TextView textView) {
        super(bindingComponent, rootView, 0);
        this.textView = textView;
        this.text = textView;
    }

}
