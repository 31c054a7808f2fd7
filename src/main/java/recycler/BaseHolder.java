package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the app's lists: holds one row's view (mostly a binding's root). */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
