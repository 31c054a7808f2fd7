package handlers;

import app.core.Checks;
import app.dialogs.SpotDialog;
import app.model2.MapRoute;
import app.segments.SegmentSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import map.MapFragment;
import map.ShowSpotCoroutine;
import scopes.LifecycleScopes;

/**
 * The segmented groups' position listeners; the case number tells whose. (The segment cases of the merged holder
 * app.dispatch2.FragmentHolder, which stays out of the build with the library code merged into it.)
 */
public final class PositionHandler implements SegmentSelectedListener {
    public final Object target;
    public final int kind;

    public PositionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSelected(int index) {
        switch (this.kind) {
            default: {
                // 19: the spot sheet's type toggle; the tab's index picks the route, a new one reloads the riders
                SpotDialog spotDialog = (SpotDialog) this.target;
                Intrinsics.checkNotNullParameter(spotDialog, "this$0");
                MapRoute selected = null;
                for (MapRoute route : MapRoute.values()) {
                    if (route.getIndex() == index) {
                        selected = route;
                        break;
                    }
                }
                if (selected == null || selected == spotDialog.riderType) {
                    return;
                }
                spotDialog.riderType = selected;
                MapFragment mapFragment = (MapFragment) spotDialog.host;
                Checks.launch(LifecycleScopes.getLifecycleScope(mapFragment), null, null, new ShowSpotCoroutine(mapFragment, spotDialog.spot, selected, null), 3);
            }
        }
    }
}
