/*
 * Maps two layouts to bindings: activity_explore to ExploreBinding and activity_nearby to the
 * shared ActivityNearbyBinding. getLayoutId turns their root tags back into layout ids. Any other
 * layout or tag answers null or 0, which tells data binding this mapper does not handle it.
 */
package com.zalbevio.woo.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import java.util.Collections;
import java.util.List;

/** The binding classes of the explore and nearby map screens, whose layouts the app's own mapper doesn't list. */
public final class MapsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts are matched by resource id. Each call builds a fresh binding over the given
        // view.
        if (layoutId == R.layout.activity_explore) {
            return new ExploreBinding(view);
        }
        if (layoutId == R.layout.activity_nearby) {
            return new app.core.shared.databinding.ActivityNearbyBinding(view);
        }
        return null;
    }

    /**
     * Neither layout is bound from several root views, so this answers null for all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags take the data binding form layout/<name>_0, the tag on the layout's root view. Any
        // other string gives 0.
        if ("layout/activity_explore_0".equals(tag)) {
            return R.layout.activity_explore;
        }
        if ("layout/activity_nearby_0".equals(tag)) {
            return R.layout.activity_nearby;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Has no other mappers to merge in.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
