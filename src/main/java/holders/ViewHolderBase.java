package holders;

import android.view.View;

import recycler.BaseHolder;

/** A row holder of the app's lists; one of the BaseHolder kind. */
public abstract class ViewHolderBase extends BaseHolder {

    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
