package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter of the app's lists whose rows are made and bound under the names onCreateHolder and onBindHolder. */
public abstract class RecyclerAdapter extends BaseAdapter {

    public abstract BaseHolder onCreateHolder(RecyclerView parent, int viewType);

    public abstract void onBindHolder(BaseHolder holder, int position);

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        onBindHolder(holder, position);
    }
}
