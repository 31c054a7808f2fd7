package adapter;

import android.view.View;

import recycler.BaseHolder;

/** A row holder of the app's lists that keeps its binding; one of the BaseHolder kind. */
public abstract class BaseViewHolder extends BaseHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
