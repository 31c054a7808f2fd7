/*
 * One observer class serves five streams of the session map screen, chosen by index. Index 0 sets
 * the filter view's range from the jumps' heights and, on false, attaches the activity as its
 * listener. Indexes 1 and 2 launch coroutines that draw markers and routes, index 3 updates the
 * result count and jump visibility, and any other index shows a selected jump's summary. Drawing
 * and count updates run only once isMapReady is set; updates that arrive earlier are dropped, not
 * queued.
 */
package app.sessiondetail.map;

import androidx.lifecycle.Observer;

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;

import app.binding.SessionMapBinding;

import app.core.Checks;

import app.model2.Air;

import java.util.Iterator;
import java.util.List;

import scopes.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMapObserver implements Observer {
    public final int index;
    public final SessionMapActivity activity;

    public SessionMapObserver(SessionMapActivity sessionMapActivity, int i) {
        this.index = i;
        this.activity = sessionMapActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        SessionMapActivity sessionMapActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = SessionMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
                SessionMapBinding sessionMapBinding = (SessionMapBinding) sessionMapActivity.getBinding();
                List list = (List) ((SessionMapViewModel) sessionMapActivity.getViewModel()).jumpsData.getValue();
                // Smallest height over all jumps, with a missing height counted as 0; an empty or
                // null list also gives 0.
                float f = 0.0f;
                if (list != null) {
                    Iterator it = list.iterator();
                    Float f2 = null;
                    if (it.hasNext()) {
                        Float height = ((Air) it.next()).getHeight();
                        float floatValue = height != null ? height.floatValue() : 0.0f;
                        while (it.hasNext()) {
                            Float height2 = ((Air) it.next()).getHeight();
                            floatValue = Math.min(floatValue, height2 != null ? height2.floatValue() : 0.0f);
                        }
                        f2 = Float.valueOf(floatValue);
                    }
                    if (f2 != null) {
                        f = f2.floatValue();
                    }
                }
                // The range is kept in tenths: heights 1.23 and 4.56 give a minimum of floor(12.3)
                // = 12 and, below, a maximum of ceil(45.6) = 46, so the rounded range encloses the
                // real values.
                sessionMapBinding.filterView.setMinimum((int) ((float) Math.floor(f * 10)));
                SessionMapBinding sessionMapBinding2 = (SessionMapBinding) sessionMapActivity.getBinding();
                List list2 = (List) ((SessionMapViewModel) sessionMapActivity.getViewModel()).jumpsData.getValue();
                // Largest height, found in a second pass with the same rules as the minimum.
                float f3 = 0.0f;
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    Float f4 = null;
                    if (it2.hasNext()) {
                        Float height3 = ((Air) it2.next()).getHeight();
                        float floatValue2 = height3 != null ? height3.floatValue() : 0.0f;
                        while (it2.hasNext()) {
                            Float height4 = ((Air) it2.next()).getHeight();
                            floatValue2 = Math.max(floatValue2, height4 != null ? height4.floatValue() : 0.0f);
                        }
                        f4 = Float.valueOf(floatValue2);
                    }
                    if (f4 != null) {
                        f3 = f4.floatValue();
                    }
                }
                sessionMapBinding2.filterView.setMaximum((int) ((float) Math.ceil(f3 * 10)));
                ((SessionMapBinding) sessionMapActivity.getBinding()).filterView.refresh(false);
                // The activity becomes the filter listener only when the value is exactly false;
                // true or null leaves the listener as it was.
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    ((SessionMapBinding) sessionMapActivity.getBinding()).filterView.setListener(sessionMapActivity);
                    return;
                }
                return;
            case 1:
                List list3 = (List) obj;
                int i3 = SessionMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
                // Before the map is ready this update is ignored, not stored for later.
                if (sessionMapActivity.isMapReady) {
                    // Drawing is launched in the scope LifecycleScopes gives for the activity,
                    // with this list captured at launch.
                    Checks.launch(LifecycleScopes.scopeOf(sessionMapActivity), null, null, new SessionMapShowMarkersCoroutine(sessionMapActivity, list3, null), 3);
                    return;
                }
                return;
            case 2:
                List list4 = (List) obj;
                int i4 = SessionMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
                if (sessionMapActivity.isMapReady) {
                    // Same readiness rule as the marker branch, applied to the route list.
                    Checks.launch(LifecycleScopes.scopeOf(sessionMapActivity), null, null, new SessionMapShowRoutesCoroutine(sessionMapActivity, list4, null), 3);
                    return;
                }
                return;
            case 3:
                List list5 = (List) obj;
                int i5 = SessionMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
                if (sessionMapActivity.isMapReady) {
                    ((SessionMapBinding) sessionMapActivity.getBinding()).filterView.setResultCount(list5 != null ? list5.size() : 0);
                    sessionMapActivity.applyJumpVisibility(list5);
                    return;
                }
                return;
            default:
                Air air = (Air) obj;
                int i6 = SessionMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
                // A null selection skips the summary, but visibility is reapplied in both cases,
                // using pendingData rather than this value.
                if (air != null) {
                    ((SessionMapBinding) sessionMapActivity.getBinding()).statisticsView.showSummary(air);
                }
                sessionMapActivity.applyJumpVisibility((List) ((SessionMapViewModel) sessionMapActivity.getViewModel()).pendingData.getValue());
                return;
        }
    }
}
