/*
 * Runs clustering for one zoom level off the main thread and hands the resulting set to the
 * renderer's zoom handler. MapManager creates a fresh instance for each zoom change and passes the
 * zoom as the single Float parameter.
 */
package maps.camera;

import android.os.AsyncTask;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

import app.cluster.ClusterRenderer;
import app.cluster.RenderHandler;
import app.cluster.RenderTask;
import clustering.ClusterEngine;

public final class ClusterTask extends AsyncTask {
    public final MapManager manager;

    public ClusterTask(MapManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Float[] zoom = (Float[]) params;
        ClusterEngine clusterer = manager.clusterer;
        ((ReadWriteLock) clusterer.lock).writeLock().lock();
        try {
            return clusterer.getClusters(zoom[0]);
        } finally {
            clusterer.releaseLock();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Set clusters = (Set) result;
        RenderHandler handler = ((ClusterRenderer) manager.clusterAlgorithm).zoomHandler;
        // nextTask is written under the handler's monitor, and the empty message sent afterwards
        // prompts the handler to pick it up. A cancelled task never gets here, because AsyncTask
        // calls onCancelled instead of onPostExecute.
        synchronized (handler) {
            handler.nextTask = new RenderTask(handler.renderer, clusters);
        }
        handler.sendEmptyMessage(0);
    }
}
