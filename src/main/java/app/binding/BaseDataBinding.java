package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.UserRanked;

public abstract class BaseDataBinding extends ViewDataBinding {
    public String titleText;
    public UserRanked viewModel;

    public BaseDataBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    /** The ranked rider the share row shows; setting it rebinds the row with its title text. */
    public UserRanked getRank() {
        return viewModel;
    }

    public void setRank(UserRanked rank) {
        this.viewModel = rank;
        invalidateAll();
    }
}
