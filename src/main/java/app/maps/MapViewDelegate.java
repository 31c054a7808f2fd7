/*
 * Routes map info-window and marker events to per-collection listeners: each MarkerWrapper is
 * looked up in the inherited itemMap to find its MarkerRegistry, and the event goes to that
 * registry's listener if one is set. registerListeners installs this object on the map's delegate
 * for info-window click, info-window long click, marker drag and info-window adapter callbacks,
 * and registers it as the map's marker collection. Nothing is registered until the inherited
 * mapWrapper is set.
 */
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import googlemap.GoogleMapWrapper;
import googlemap.InfoWindowAdapterTarget;
import googlemap.InfoWindowClickListener;
import googlemap.InfoWindowClickTarget;
import googlemap.InfoWindowLongClickListener;
import googlemap.InfoWindowLongClickTarget;
import googlemap.InfoWindowShownAdapter;
import googlemap.MarkerDragTarget;
import googlemap.MarkerEventTarget;

import java.util.Map;

import mapcollections.MarkerManager;

import mapmodel.MarkerWrapper;

public final class MapViewDelegate extends MarkerManager implements InfoWindowClickListener, InfoWindowShownAdapter, MarkerEventTarget, InfoWindowLongClickListener {

    @Override
    public final void onInfoWindowClick(MarkerWrapper marker) {
        // itemMap maps each marker to the MarkerRegistry that owns it; a marker that is not in the
        // map yields null and the click is dropped.
        final MarkerRegistry markerRegistry = (MarkerRegistry) ((Map) itemMap).get(marker);

        if (markerRegistry != null && markerRegistry.clickListener != null) {
            markerRegistry.clickListener.onInfoWindowClick(marker);
        }
    }

    @Override
    public final void onInfoWindowLongClick(MarkerWrapper marker) {
        final MarkerRegistry markerRegistry = (MarkerRegistry) ((Map) itemMap).get(marker);

        // Long clicks go to the registry's dragListener, which holds an
        // InfoWindowLongClickListener.
        if (markerRegistry != null && markerRegistry.dragListener != null) {
            markerRegistry.dragListener.onInfoWindowLongClick(marker);
        }
    }

    /**
     * Only takes the marker off the map; MarkerRegistry.clearAll drops it from itemMap itself.
     */
    @Override
    public final void removeItem(Object item) {
        ((MarkerWrapper) item).remove();
    }

    @Override
    public final void registerListeners() {
        GoogleMapWrapper delegate = (GoogleMapWrapper) super.mapWrapper;

        // The constructor passes no map, so until mapWrapper is set this returns without
        // registering anything.
        if (delegate == null) {
            return;
        }

        // Each listener is handed to the map's binder delegate under its transaction code
        try {
            final zza mapDelegate = delegate.mapDelegate;
            final InfoWindowClickTarget target = new InfoWindowClickTarget(this);
            // Each registration builds its own parcel around a new target that wraps this object.
            final Parcel parcel = mapDelegate.zza();
            zzc.zzg(parcel, target);
            mapDelegate.zzc(32, parcel);
        } catch (RemoteException e) {
            // Remote failures are rethrown as the unchecked RuntimeRemoteException, so one failing
            // call stops the registrations after it.
            throw new RuntimeRemoteException(e);
        }
        try {
            final zza mapDelegate = delegate.mapDelegate;
            final InfoWindowLongClickTarget target = new InfoWindowLongClickTarget(this);
            final Parcel parcel = mapDelegate.zza();
            zzc.zzg(parcel, target);
            mapDelegate.zzc(84, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        delegate.setMarkerCollection(this);
        try {
            final zza mapDelegate = delegate.mapDelegate;
            final MarkerDragTarget target = new MarkerDragTarget(this);
            final Parcel parcel = mapDelegate.zza();
            zzc.zzg(parcel, target);
            mapDelegate.zzc(31, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            final zza mapDelegate = delegate.mapDelegate;
            final InfoWindowAdapterTarget target = new InfoWindowAdapterTarget(this);
            final Parcel parcel = mapDelegate.zza();
            zzc.zzg(parcel, target);
            mapDelegate.zzc(33, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean isInfoWindowShown(MarkerWrapper marker) {
        final MarkerRegistry markerRegistry = (MarkerRegistry) ((Map) itemMap).get(marker);

        if (markerRegistry != null && markerRegistry.infoWindowAdapter != null) {
            return markerRegistry.infoWindowAdapter.isInfoWindowShown(marker);
        } else {
            // Returns false when the marker has no registry or its registry has no adapter.
            return false;
        }
    }

    /**
     * Protected, and gives MarkerManager no map; registerListeners does nothing until mapWrapper
     * is assigned.
     */
    protected MapViewDelegate() {
        super((GoogleMapWrapper) null);
    }

}
