/*
 * Binding for one session-type card that looks up its nine views itself with findViewById rather
 * than through a bindings array, then registers itself on the root. Having no variables or dirty
 * state, every override is empty or returns false, so it never schedules or runs a rebind.
 */
package com.app.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

/** The binding of view_session_type, the card of one Pro session type; it binds no variables. */
public final class ViewSessionTypeBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final ImageView firstLineIcon;
    public final TextView firstLineDescription;
    public final ImageView secondLineIcon;
    public final TextView secondLineDescription;
    public final LinearLayout thirdLineLayout;
    public final ImageView thirdLineIcon;
    public final TextView thirdLineDescription;

    public ViewSessionTypeBinding(View root) {
        super(null, root, 0);
        // findViewById returns null for an id absent from the inflated layout, and that field then
        // stays null.
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.firstLineIcon = root.findViewById(R.id.first_line_icon);
        this.firstLineDescription = root.findViewById(R.id.first_line_description);
        this.secondLineIcon = root.findViewById(R.id.second_line_icon);
        this.secondLineDescription = root.findViewById(R.id.second_line_description);
        this.thirdLineLayout = root.findViewById(R.id.third_line_layout);
        this.thirdLineIcon = root.findViewById(R.id.third_line_icon);
        this.thirdLineDescription = root.findViewById(R.id.third_line_description);
        // Clears the root's plain tag before storing this binding under the dataBinding key, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with nothing to bind, no rebind is ever pending.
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
        return false;
    }
}
