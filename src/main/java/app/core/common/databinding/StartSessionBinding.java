/*
 * Binding for the start screen that binds nothing. It looks up the four session-type views once
 * and registers itself on the root. Its callbacks are empty, report nothing pending and accept no
 * variable.
 */
package app.core.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SessionTypeView;

/** The binding of activity_start_session: the four session types; it binds no variables. */
public final class StartSessionBinding extends ViewDataBinding {
    public final SessionTypeView outdoorButton;
    public final SessionTypeView trainerButton;
    public final SessionTypeView runButton;
    public final SessionTypeView hkButton;

    public StartSessionBinding(View root) {
        // There is no component, and the 0 means no locally observed fields.
        super(null, root, 0);
        this.outdoorButton = root.findViewById(R.id.outdoor_button);
        this.trainerButton = root.findViewById(R.id.trainer_button);
        this.runButton = root.findViewById(R.id.run_button);
        this.hkButton = root.findViewById(R.id.hk_button);
        // The plain tag, which held the layout tag the mapper matched, is cleared first. The
        // binding is then stored under dataBinding, so DataBindingUtil.getBinding on the root
        // finds this object.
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

    /**
     * Returning false reports the variable id as unknown to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
