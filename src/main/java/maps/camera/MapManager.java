/*
 * Wires a map wrapper to a clustering pipeline and starts clustering again whenever the camera
 * zoom changes. The constructor builds two marker registries over one MapViewDelegate, then the
 * ClusterRenderer and the ClusterEngine stack, and calls init on the renderer last, once every
 * field it may read is set. Camera events go from onCameraChange to recluster, which replaces the
 * running ClusterTask. The task's result goes back to the renderer's zoom handler. Marker add and
 * remove calls are passed on to the delegate.
 */
package maps.camera;

import android.os.AsyncTask;

import androidx.fragment.app.e0_2;

import com.google.android.gms.maps.model.CameraPosition;

import app.cluster.ClusterRenderer;
import app.cluster.ClusterView;
import app.maps.MapViewDelegate;
import app.maps.MarkerRegistry;
import clustering.BaseClusterer;
import clustering.ClusterEngine;
import clustering.ClusterSource;
import mapmodel.MarkerWrapper;
import mapview.CameraChangeListener;
import mapview.GoogleMapWrapper;
import mapview.MarkerCallbacks;
import mapview.MarkerListener;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MapManager implements CameraChangeListener, MarkerListener, MarkerCallbacks {
    public final ReentrantReadWriteLock lock;
    /**
     * Camera position from the last recluster. Only its zoom is compared, so panning at the same
     * zoom never starts clustering again.
     */
    public CameraPosition lastCameraPosition;
    public final GoogleMapWrapper map;
    public final MapViewDelegate clusterStore;
    public final MarkerRegistry markerCache;
    public final MarkerRegistry iconCache;
    public ClusterView clusterAlgorithm;
    public ClusterClickListener clusterRenderer;
    public final ClusterEngine clusterer;
    public SelectUserFragment clusterListener;
    public ClusterTask clusterTask;

    public MapManager(e0_2 fragment, GoogleMapWrapper map) {
        MapViewDelegate delegate = new MapViewDelegate(map);

        lock = new ReentrantReadWriteLock();
        this.map = map;
        clusterStore = delegate;
        markerCache = new MarkerRegistry(clusterStore);
        iconCache = new MarkerRegistry(clusterStore);
        clusterAlgorithm = new ClusterRenderer(fragment, map, this);
        BaseClusterer policy = new BaseClusterer();
        ClusterSource algorithm = new ClusterSource(policy);
        clusterer = new ClusterEngine(algorithm);
        // Initial task, so recluster always has a task to cancel on its first call.
        clusterTask = new ClusterTask(this);

        ((ClusterRenderer) clusterAlgorithm).init();
    }

    @Override
    public final void onCameraChange() {
        ClusterView view = clusterAlgorithm;
        if (view instanceof CameraChangeListener) {
            ((CameraChangeListener) view).onCameraChange();
        }
        GoogleMapWrapper map = this.map;
        map.getCameraPosition();
        CameraPosition previous = lastCameraPosition;
        // A null previous position means no recluster has run yet, so the first camera event
        // always starts one. Example: going from zoom 12 to 12 does nothing, while going from 12
        // to 13 stores the new position and reclusters.
        if (previous == null || previous.zoom != map.getCameraPosition().zoom) {
            lastCameraPosition = map.getCameraPosition();
            recluster();
        }
    }

    @Override
    public final void add(MarkerWrapper marker) {
        clusterStore.onInfoWindowClick(marker);
    }

    // Restarts clustering in the background for the current zoom level.
    public final void recluster() {
        ReentrantReadWriteLock lock = this.lock;
        // The write lock keeps concurrent reclusters apart, so cancelling and replacing
        // clusterTask happen as one step.
        lock.writeLock().lock();
        try {
            // cancel(true) also interrupts a task that is running. A new instance is needed
            // because an AsyncTask can be executed only once.
            clusterTask.cancel(true);
            clusterTask = new ClusterTask(this);
            // Runs on the thread pool executor rather than the default serial one, so the new task
            // does not wait in a queue behind the old one.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{map.getCameraPosition().zoom});
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public final boolean remove(MarkerWrapper marker) {
        return clusterStore.isInfoWindowShown(marker);
    }
}
