/*
 * Abstract binding base that exposes its root view as a public field and declares an abstract
 * setter for a KiteProperty item. It has no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quiver4.KiteProperty;

public abstract class SingleItemBinding extends ViewDataBinding
{
    // The root view, as the holders read it.
    public final View root;

    public SingleItemBinding(Object obj, View view)
    {
        super(obj, view, 0);
        this.root = view;
    }

    public abstract void setItem(KiteProperty kiteproperty);

    public final static int bindingIndex = 0;

    public KiteProperty item;
}
