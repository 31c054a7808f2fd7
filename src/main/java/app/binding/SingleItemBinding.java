package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quiver4.KiteProperty;

public abstract class SingleItemBinding extends ViewDataBinding
{
    public SingleItemBinding(Object obj, View view)
    {
        super(obj, view, 0);
    }

    public abstract void setItem(KiteProperty kiteproperty);

    public final static int bindingIndex = 0;

    public KiteProperty item;
}
