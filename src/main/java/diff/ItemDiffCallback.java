package diff;

import androidx.recyclerview.widget.DiffUtil;

/** Compares the rows of a list by equality: a row is the same, and unchanged, when it equals the old one. */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
