package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.quiver4.KiteProperty;

public abstract class SingleItemBinding extends n_2
{
    public SingleItemBinding(Object obj, View view)
    {
        super(obj, view, 0);
    }

    public abstract void setItem(KiteProperty kiteproperty);

    public final static int bindingIndex = 0;

    public KiteProperty item;
}
