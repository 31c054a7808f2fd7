package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class EmptyLayoutBinding extends n_2 {

    public EmptyLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
