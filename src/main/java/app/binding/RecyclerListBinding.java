package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView listRecycler;

    // The views under the names the generated binding gives them.
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.listRecycler = recyclerView;
        this.recyclerView = recyclerView;
    }
}
