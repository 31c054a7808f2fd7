package map;

import android.content.Context;

import app.marker.MarkerBitmapFactory;

import clustering.Cluster;
import clustering.ClusterItem;
import clustering.MapManager;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;


import app.model2.Id;
import app.model2.Spot;

import geo.FlowUtils;

import java.util.Collection;

import lazies.LazyFactory;

import maps.GoogleMapWrapper;

import markers.BitmapDescriptorParcel;
import markers.GroundOverlayParcel;
import markers.MarkerWrapper;

import app.cluster.ClusterRenderer;

import kotlin.Lazy;
import app.cluster.MarkerCache;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerClusterRenderer extends ClusterRenderer {
    public Float clusterZoom;
    public final Lazy normalIcon;
    public Spot previousItem;
    public final Lazy selectedIcon;
    public final Lazy selectedIconSource;
    public Spot selectedItem;
    public final Lazy singleIconSource;

    public MarkerClusterRenderer(Context context, GoogleMapWrapper googleMapWrapper, MapManager mapManager) {
        super(context, googleMapWrapper, mapManager);
        this.singleIconSource = LazyFactory.lazy(new MarkerBitmapFactory(context, 2));
        this.selectedIconSource = LazyFactory.lazy(new MarkerBitmapFactory(context, 3));
        this.normalIcon = LazyFactory.lazy(new ClusterIconFactory(this, 0));
        this.selectedIcon = LazyFactory.lazy(new ClusterIconFactory(this, 1));
    }

    @Override
    public final void applyItemOptions(ClusterItem clusterItem, GroundOverlayParcel groundOverlayParcel) {
        boolean z;
        Spot spot = (Spot) clusterItem;
        Intrinsics.checkNotNullParameter(spot, "item");
        BitmapDescriptorParcel bitmapDescriptorParcel;
        if (this.selectedItem != null) {
            Id spotId = spot.getSpotId();
            String selectedValue = null;
            String value = spotId != null ? spotId.getValue() : null;
            Spot spot2 = this.selectedItem;
            Id spotId2 = spot2 != null ? spot2.getSpotId() : null;
            if (spotId2 != null) {
                selectedValue = spotId2.getValue();
            }
            z = Intrinsics.areEqual(value, selectedValue);
        } else {
            z = false;
        }
        if (z) {
            this.previousItem = spot;
            bitmapDescriptorParcel = (BitmapDescriptorParcel) this.selectedIcon.getValue();
        } else {
            bitmapDescriptorParcel = (BitmapDescriptorParcel) this.normalIcon.getValue();
        }
        groundOverlayParcel.icon = bitmapDescriptorParcel;
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        int size = cluster.getSize();
        boolean z = true;
        if (size != 1) {
            if (size == 2) {
                Float zoom = this.clusterZoom;
                Collection items = cluster.getItems();
                LatLng firstLocation = ((Spot) CollectionsKt.first((Iterable) items)).toLatLng();
                Collection items2 = cluster.getItems();
                double distance = FlowUtils.computeDistanceBetween(firstLocation, ((Spot) CollectionsKt.last((Iterable) items2)).toLatLng());
                // A pair forms a cluster only between zoom 9 and 12, and only when closer than a zoom-dependent distance.
                return zoom == null || zoom.floatValue() >= 12.0F || (zoom.floatValue() >= 11.0F ? !(distance <= 850.0)
                        : zoom.floatValue() >= 10.0F ? !(distance <= 2000.0) : !(zoom.floatValue() >= 9.0F) || !(distance <= 2500.0))
                        ? false : z;
            }
        } else {
            z = false;
        }
        return z;
    }

    public final void updateSelectedMarker(Spot spot) {
        Spot selected = this.selectedItem;
        Lazy normalIconLazy = this.normalIcon;
        MarkerCache markers = this.workLimiter;
        if (selected != null) {
            MarkerWrapper marker = (MarkerWrapper) markers.get(selected);
            if (marker != null) {
                marker.setIcon((BitmapDescriptorParcel) normalIconLazy.getValue());
            }
        }
        Spot spot2 = this.previousItem;
        if (spot2 != null) {
            MarkerWrapper marker2 = (MarkerWrapper) markers.get(spot2);
            if (marker2 != null) {
                marker2.setIcon((BitmapDescriptorParcel) normalIconLazy.getValue());
            }
            this.previousItem = null;
        }
        this.selectedItem = spot;
        if (spot != null) {
            MarkerWrapper marker3 = (MarkerWrapper) markers.get(spot);
            if (marker3 != null) {
                marker3.setIcon((BitmapDescriptorParcel) this.selectedIcon.getValue());
            }
        }
    }
}
