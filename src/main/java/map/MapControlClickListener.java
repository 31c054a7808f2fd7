/*
 * Click handler for three map controls, chosen by kind. Kind 0 reloads the data, kind 1 switches
 * between STATIC and LIVE mode, and any other kind only collapses the panel.
 */
package map;

import android.view.View;

import com.zalbevio.woo.feature.map.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MapControlClickListener implements View.OnClickListener {

    public final int kind;

    public final MapFragment fragment;

    public MapControlClickListener(MapFragment mapFragment, int kind) {
        this.kind = kind;
        this.fragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MapFragment mapFragment = this.fragment;
        switch (kind) {
            case 0: {
                int stable = MapFragment.$stable;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                MapViewModel mapViewModel = (MapViewModel) mapFragment.getViewModel();
                Object loading = mapViewModel.loading.getValue();
                Boolean isTrue = Boolean.TRUE;
                // The click is ignored while a load or a refresh is running. Both flags are set to
                // true before reloadData, so a second tap during the reload is dropped.
                if (!Intrinsics.areEqual(loading, isTrue) && !Intrinsics.areEqual(mapViewModel.refreshing.getValue(), isTrue)) {
                    MapViewModel mapViewModel2 = (MapViewModel) mapFragment.getViewModel();
                    mapViewModel2.loading.setValue(isTrue);
                    mapViewModel2.refreshing.setValue(isTrue);
                    mapFragment.reloadData(true, true);
                }
                break;
            }
            case 1: {
                int stable = MapFragment.$stable;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                MapViewModel mapViewModel3 = (MapViewModel) mapFragment.getViewModel();
                // Any value other than STATIC, null included, switches the mode to STATIC.
                if (mapViewModel3.mode.getValue() == MapMode.STATIC) {
                    mapViewModel3.setMode(MapMode.LIVE);
                } else {
                    mapViewModel3.setMode(MapMode.STATIC);
                }
                // After either mode change the selection is cleared and the panel collapsed.
                mapFragment.clearSelection();
                mapFragment.collapsePanel();
                break;
            }
            default: {
                int stable = MapFragment.$stable;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.collapsePanel();
                break;
            }
        }
    }
}
