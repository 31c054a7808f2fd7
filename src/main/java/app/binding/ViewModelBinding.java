package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quiver4.QuiverKite;

public abstract class ViewModelBinding extends ViewDataBinding {
    public QuiverKite model;

    public ViewModelBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    /** The quiver list rebinds a kite row after setting its kite. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
