/*
 * Abstract binding base that only stores a title and a subtitle TextView and reserves no observed
 * local fields in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public TwoTextBinding(Object object, View root, TextView titleView, TextView subtitleView) {
        super(object, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
