package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerBinding(Object object, View root, RecyclerView recyclerView) {
        super(object, root, 0);
        this.recyclerView = recyclerView;
    }

}
