/*
 * Abstract binding base that holds an extra root view and an AirListItem model for subclasses, and
 * observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.AirListItem;

public abstract class ViewDataBindingBase extends ViewDataBinding {

    @NonNull
    public final View dataRoot;

    public ViewDataBindingBase(final View view, final View dataRoot, final Object lock) {
        super(lock, view, 0);
        this.dataRoot = dataRoot;
    }

    public AirListItem model;

}
