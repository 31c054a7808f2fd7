package map;

import android.graphics.Bitmap;

import descriptors.BitmapDescriptors;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import markers.BitmapDescriptorParcel;

public final class ClusterIconFactory extends Lambda implements Function0 {

    public final int kind;

    public final MarkerClusterRenderer renderer;

    public ClusterIconFactory(MarkerClusterRenderer markerClusterRenderer, int kind) {
        super(0);
        this.kind = kind;
        this.renderer = markerClusterRenderer;
    }

    public final BitmapDescriptorParcel createIcon() {
        int kind = this.kind;
        MarkerClusterRenderer markerClusterRenderer = this.renderer;
        switch (kind) {
            case 0:
                return BitmapDescriptors.fromBitmap((Bitmap) markerClusterRenderer.singleIconSource.getValue());
            default:
                return BitmapDescriptors.fromBitmap((Bitmap) markerClusterRenderer.selectedIconSource.getValue());
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createIcon();
            default:
                return createIcon();
        }
    }
}
