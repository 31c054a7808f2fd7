package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of the app's lists. A row's holder is made for the RecyclerView that asks for it (the parent that
 * RecyclerView hands to onCreateViewHolder is always itself).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseHolder> {

    public abstract BaseHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
