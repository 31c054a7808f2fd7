/*
 * Draws Spot markers and keeps one of them highlighted. onBeforeClusterItemRendered gives a newly
 * drawn marker the selected icon when its spot id matches selectedItem, and updateSelectedMarker
 * swaps the icons of markers already on screen. shouldRenderAsCluster never clusters a single
 * spot, clusters a pair only according to clusterZoom and the distance between the two, and
 * clusters groups of any other size. LocationUpdateHandler sets clusterZoom from outside. Bitmaps
 * and icons are held in Lazy fields.
 */
package map;

import android.content.Context;

import app.marker.MarkerBitmapFactory;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;


import app.model2.Id;
import app.model2.Spot;

import geo.FlowUtils;

import java.util.Collection;

import lazyutil.LazyFactory;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerClusterRenderer extends DefaultClusterRenderer<Spot> {
    /**
     * Null means the zoom is unknown, and then pairs are never clustered.
     */
    public Float clusterZoom;
    public final Lazy normalIcon;
    /**
     * The spot last drawn with the selected icon during rendering, kept so updateSelectedMarker
     * can reset that marker even after selectedItem has changed.
     */
    public Spot previousItem;
    public final Lazy selectedIcon;
    public final Lazy selectedIconSource;
    public Spot selectedItem;
    public final Lazy singleIconSource;

    public MarkerClusterRenderer(Context context, GoogleMap googleMapWrapper, ClusterManager<Spot> mapManager) {
        super(context, googleMapWrapper, mapManager);
        this.singleIconSource = LazyFactory.lazy(new MarkerBitmapFactory(context, 2));
        this.selectedIconSource = LazyFactory.lazy(new MarkerBitmapFactory(context, 3));
        this.normalIcon = LazyFactory.lazy(new ClusterIconFactory(this, 0));
        this.selectedIcon = LazyFactory.lazy(new ClusterIconFactory(this, 1));
    }

    @Override
    public final void onBeforeClusterItemRendered(Spot clusterItem, MarkerOptions markerOptions) {
        boolean z;
        Spot spot = (Spot) clusterItem;
        Intrinsics.checkNotNullParameter(spot, "item");
        BitmapDescriptor bitmapDescriptorParcel;
        // Spots are compared by the string value of their ids, so two different Spot objects with
        // the same id both match. A spot with no id matches only a selected spot that also has
        // none.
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
            // Remembered so the next selection change can restore this marker's normal icon.
            this.previousItem = spot;
            bitmapDescriptorParcel = (BitmapDescriptor) this.selectedIcon.getValue();
        } else {
            bitmapDescriptorParcel = (BitmapDescriptor) this.normalIcon.getValue();
        }
        markerOptions.icon(bitmapDescriptorParcel);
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
                // For example, at zoom 10.5 a pair 1500 apart clusters and one 2500 apart does
                // not. At 11.5 the limit is 850, from 9 to 10 it is 2500, and below 9 a pair never
                // clusters.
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

    /**
     * The old selection and the marker remembered by rendering both get the normal icon before the
     * new spot gets the selected one. A null spot just clears the highlight.
     */
    public final void updateSelectedMarker(Spot spot) {
        Spot selected = this.selectedItem;
        Lazy normalIconLazy = this.normalIcon;
        if (selected != null) {
            // getMarker gives null for a spot that is not drawn as its own marker, for example one
            // inside a cluster, so such a spot is skipped.
            Marker marker = getMarker(selected);
            if (marker != null) {
                marker.setIcon((BitmapDescriptor) normalIconLazy.getValue());
            }
        }
        Spot spot2 = this.previousItem;
        if (spot2 != null) {
            Marker marker2 = getMarker(spot2);
            if (marker2 != null) {
                marker2.setIcon((BitmapDescriptor) normalIconLazy.getValue());
            }
            this.previousItem = null;
        }
        this.selectedItem = spot;
        if (spot != null) {
            Marker marker3 = getMarker(spot);
            if (marker3 != null) {
                marker3.setIcon((BitmapDescriptor) this.selectedIcon.getValue());
            }
        }
    }
}
