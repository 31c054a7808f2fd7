package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * A list adapter of the app's rows whose submitted lists are compared row by row: a row stays when it equals the
 * old one. The argument is the item comparison its callers hand in; one that is no DiffUtil callback compares by
 * equality.
 */
public abstract class ReceiveWorker extends ListAdapter<Object, BaseHolder> {

    public ReceiveWorker(Object itemComparison) {
        super(itemComparison instanceof DiffUtil.ItemCallback ? (DiffUtil.ItemCallback<Object>) itemComparison : new EqualRows());
    }

    public abstract BaseHolder onCreateViewHolder(androidx.recyclerview.widget.RecyclerView parent, int viewType);

    @Override
    public final BaseHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return onCreateViewHolder((androidx.recyclerview.widget.RecyclerView) parent, viewType);
    }

    /** Rows are the same, and unchanged, when they are equal. */
    static final class EqualRows extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }
}
