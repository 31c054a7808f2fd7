/*
 * Maps five layouts to hand-written binding classes for the data-binding framework. getLayoutId
 * turns a root view's layout tag into a layout id, and getDataBinder builds the binding for that
 * id from its root view. Any other id gives null and any other tag gives 0. The mapper declares no
 * variable names and no dependent mappers.
 */
package app.core.common.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.databinding.ViewSessionTypeBinding;
import com.zalbevio.woo.R;

import java.util.Collections;
import java.util.List;

/** The binding classes of the Pro session screens and their session-type cards, whose layouts the app's own mapper doesn't list. */
public final class ProSessionBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch builds a new binding on the given root. The shown binding constructors also
        // store themselves in that root's dataBinding tag.
        if (layoutId == R.layout.activity_start_session) {
            return new StartSessionBinding(view);
        }
        if (layoutId == R.layout.view_session_type) {
            return new ViewSessionTypeBinding(view);
        }
        if (layoutId == R.layout.activity_pro_ride) {
            return new app.core.shared.databinding.ProRideBinding(view);
        }
        if (layoutId == R.layout.activity_pro_ride_complete) {
            return new app.shared.core.databinding.ActivityProRideCompleteBinding(view);
        }
        if (layoutId == R.layout.view_woo_status) {
            return new com.app.main.databinding.ViewWooStatusBinding(view);
        }
        return null;
    }

    /**
     * Multi-root layouts are not handled: every id gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only these exact tag strings match. The same layout under any other suffix falls through
        // to 0.
        if ("layout/activity_start_session_0".equals(tag)) {
            return R.layout.activity_start_session;
        }
        if ("layout/view_session_type_0".equals(tag)) {
            return R.layout.view_session_type;
        }
        if ("layout/activity_pro_ride_0".equals(tag)) {
            return R.layout.activity_pro_ride;
        }
        if ("layout/activity_pro_ride_complete_0".equals(tag)) {
            return R.layout.activity_pro_ride_complete;
        }
        if ("layout/view_woo_status_0".equals(tag)) {
            return R.layout.view_woo_status;
        }
        return 0;
    }

    /**
     * No variable ids are known here, so each one gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The list is empty, so no other mapper is pulled in through this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
