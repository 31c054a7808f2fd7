/*
 * Abstract binding for a hashtag row, with a public Hashtag item field that the implementation
 * reads when binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.Hashtag;

public abstract class TextItemBinding extends ViewDataBinding {
    public TextItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public Hashtag item;
}
