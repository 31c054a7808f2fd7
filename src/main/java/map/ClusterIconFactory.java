/*
 * Icon source that MarkerClusterRenderer hands to LazyFactory.lazy as its normal and selected
 * icons. Kind 0 turns the renderer's single-marker bitmap into a map icon, and any other kind
 * turns the selected-marker bitmap into one. The renderer's bitmap lazies are read only when an
 * icon is requested.
 */
package map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class ClusterIconFactory extends Lambda implements Function0 {

    public final int kind;

    public final MarkerClusterRenderer renderer;

    public ClusterIconFactory(MarkerClusterRenderer markerClusterRenderer, int kind) {
        super(0);
        this.kind = kind;
        this.renderer = markerClusterRenderer;
    }

    public final BitmapDescriptor createIcon() {
        int kind = this.kind;
        MarkerClusterRenderer markerClusterRenderer = this.renderer;
        switch (kind) {
            case 0:
                return BitmapDescriptorFactory.fromBitmap((Bitmap) markerClusterRenderer.singleIconSource.getValue());
            default:
                return BitmapDescriptorFactory.fromBitmap((Bitmap) markerClusterRenderer.selectedIconSource.getValue());
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call createIcon, which does the switch on kind itself.
        switch (this.kind) {
            case 0:
                return createIcon();
            default:
                return createIcon();
        }
    }
}
