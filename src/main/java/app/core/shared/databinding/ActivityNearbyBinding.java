/*
 * Binding for the nearby map screen that binds nothing. Its constructor finds the back and
 * my-location buttons and registers itself on the root. Every binding callback is empty or answers
 * false.
 */
package app.core.shared.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

/** The binding of activity_nearby: back and my-location buttons over the map; it binds no variables. */
public final class ActivityNearbyBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView myLocation;

    public ActivityNearbyBinding(View root) {
        super(null, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.myLocation = root.findViewById(R.id.my_location);
        // The layout tag is dropped before the binding goes under dataBinding, so the root carries
        // only the binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is refused, since the layout declares none to set.
        return false;
    }
}
