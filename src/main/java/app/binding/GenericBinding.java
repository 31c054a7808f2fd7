package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public String label;

    public GenericBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
