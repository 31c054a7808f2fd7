/*
 * Binds the explore layout by hand. The constructor finds four views by id and registers itself on
 * the root view. It binds no variables, so every ViewDataBinding hook does nothing or answers
 * false. MapsBinderMapper builds it for activity_explore.
 */
package com.zalbevio.woo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.maps.PulseOverlayLayout;

/** The binding of activity_explore: the map's marker overlay, back, select-spot and my-location buttons; it binds no variables. */
public final class ExploreBinding extends ViewDataBinding {
    public final PulseOverlayLayout mapOverlayLayout;
    public final ImageView backButton;
    public final MaterialButton selectSpotButton;
    public final ImageView myLocation;

    public ExploreBinding(View root) {
        // A null binding component and zero local fields tell ViewDataBinding there are no
        // observables to track.
        super(null, root, 0);
        // findViewById returns null for an id the inflated layout lacks, so renaming an id in the
        // layout leaves the matching field null.
        this.mapOverlayLayout = root.findViewById(R.id.mapOverlayLayout);
        this.backButton = root.findViewById(R.id.back_button);
        this.selectSpotButton = root.findViewById(R.id.select_spot_button);
        this.myLocation = root.findViewById(R.id.my_location);
        // Clearing the root tag and then tagging it with R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) find this binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Has no variables to push into views, so there is nothing to run.
     */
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
     * Rejects every variable id, so setVariable calls never change the views.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
