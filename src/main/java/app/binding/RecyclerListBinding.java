package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView listRecycler;

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.listRecycler = recyclerView;
    }
}
