package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.quiver4.QuiverKite;

public abstract class ViewModelBinding extends n_2 {
    public QuiverKite model;

    public ViewModelBinding(Object obj, View view) {
        super(obj, view, 0);
    }

}
