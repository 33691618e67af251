package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups many items on a map based on zoom level.
 * <p>
 * This manager should be added to the map as an: <ul> <li>{@link GoogleMap.OnCameraIdleListener}</li> <li>{@link GoogleMap.OnMarkerClickListener}</li> </ul>
 */
public class MapClusterManager<T extends MapClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * The map camera position from the last onCameraIdle()
     */
    private CameraPosition lastPosition;

    /**
     * The renderer that draws markers and clusters to the map.
     */
    public ClusterMarkerRenderer<T> renderer;

    /**
     * The Map where things are displayed.
     */
    private GoogleMap map;

    /**
     * The algorithm that decides how items are clustered.
     */
    public AdaptiveAlgorithm<T> algorithm;

    /**
     * The ClusterTask currently looking for clusters.
     */
    private MapClusterManager<T>.ClusterTask runningTask;

    /**
     * Computes the clusters for a zoom level in the background and hands them to the renderer.
     */
    final class ClusterTask extends AsyncTask<Float, Void, Set<? extends ItemCluster<T>>> {
        private MapClusterManager manager;

        private ClusterTask() {
            super();
            this.manager = MapClusterManager.this;
        }

        /**
         * Holds the algorithm's lock while computing, so addItem and removeItem wait. params[0] is
         * the zoom level.
         */
        private Set computeClusters(Float... params) {
            ClusteringAlgorithm algorithm = MapClusterManager.this.algorithm;
            algorithm.lock();
            try {
                Float f = params[0];
                return (Set)algorithm.clustersFor(f);
            } finally {
                algorithm.unlock();
            }

        }

        /**
         * Runs on the main thread and is skipped for a cancelled task, so a superseded computation
         * never reaches the renderer.
         */
        @Override
        protected   final void onPostExecute(Set clusters) { manager.renderer.onClustersChanged(clusters);
        }

        @Override
        protected  final Set doInBackground(Float[] params) {
            return computeClusters(params);
        }
    }

    /**
     * Guards replacing runningTask. This is separate from the algorithm's own lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    public ClusterInfoWindowAdapter<T> clusterInfoWindowAdapter;

    public ClusterItemInfoWindowAdapter<T> clusterItemInfoWindowAdapter;

    public ClusterListener<T> clusterListener;

    public ClusterItemListener<T> clusterItemListener;

    /**
     * ClusterManager's ONClusterItemClickListener
     */
    public OnClusterItemClickListener<T> clusterItemClickListener;

    /**
     * ClusterManager's OnClusterClickListener
     */
    public OnClusterClickListener<T> clusterClickListener;

    /**
     * Owns the marker collections and receives marker and info window clicks.
     */
    public final MarkerRegistry clusterFactory;

    /**
     * Marker collection created by the registry for clusters.
     */
    public final MarkerRegistry.MarkerCollection clusterCollection;

    /**
     * Marker collection created by the registry for items.
     */
    public final MarkerRegistry.MarkerCollection itemCollection;

    /**
     * Creates a manager that renders clusters on the given map.
     *
     * @param context        the app's context
     * @param map            the map on which items are rendered
     * @param clusterFactory the registry that creates the marker collections
     */
    public MapClusterManager(Context context, GoogleMap map, MarkerRegistry clusterFactory) {
        this.map = map;
        this.clusterFactory = clusterFactory;
        clusterCollection = clusterFactory.new MarkerCollection();
        this.itemCollection = clusterFactory.new MarkerCollection();
        renderer = new DefaultClusterMarkerRenderer<>(context, map, this);
        algorithm = new AdaptiveAlgorithmAdapter<T>(new AlgorithmDecorator<T>(new DefaultClusteringAlgorithm<T>()));
        // Created up front so recluster can always cancel runningTask without a null check. This
        // first task is never executed.
        runningTask = new ClusterTask();
        // Called last, once the algorithm and task exist.
        renderer.onAdd();
    }

    /**
     * Adds a single item to the algorithm while holding its lock.
     *
     * @param item the item to add
     * @return the algorithm's result for the addition
     */
    public final boolean addItem(T item) {
        // Adding does not update the map; call recluster afterwards.
        ClusteringAlgorithm algorithm = this.algorithm;
        algorithm.lock();
        try {
            return algorithm.addItem(item);
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Removes an item from the algorithm while holding its lock.
     *
     * @param item the item to remove
     * @return the algorithm's result for the removal
     */
    public final boolean removeItem(T item) {
        ClusteringAlgorithm algorithm = this.algorithm;
        algorithm.lock();
        try {
            return algorithm.removeItem(item);
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Cancels the running task and starts clustering for the current zoom.
     */
    public final void recluster() {
        // Makes cancel-and-replace atomic across threads, so only one task is current.
        lock.writeLock().lock();
        try {
            // May interrupt the old task. Its result is then discarded because onPostExecute is
            // skipped.
            this.runningTask.cancel(true);
            this.runningTask = new ClusterTask();
            // The thread pool lets the new task start without waiting behind a cancelled one.
            // Reading the camera must happen on the main thread.
            this.runningTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.map.getCameraPosition().zoom);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void onCameraIdle() {
        // The renderer hears about the camera change before any reclustering starts.
        ClusterMarkerRenderer<T> renderer = this.renderer;
        if (renderer instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) renderer).onCameraIdle();
        }

        map.getCameraPosition();
        // Only a zoom change reclusters; panning at the same zoom does not. The first idle always
        // reclusters.
        if (this.lastPosition == null || this.lastPosition.zoom != map.getCameraPosition().zoom) {
            this.lastPosition = map.getCameraPosition();
            recluster();
        }
    }

    public interface OnClusterItemClickListener<T extends MapClusterItem> {
        boolean onClusterItemClick(T myItem);
    }

    public interface OnClusterClickListener<T extends MapClusterItem> {
        boolean onClusterClick(ItemCluster<T> cluster);
    }

    public interface ClusterInfoWindowAdapter<T extends MapClusterItem> { }

    public interface ClusterItemInfoWindowAdapter<T extends MapClusterItem> {
        }

    public interface ClusterListener<T extends MapClusterItem> { }

    public interface ClusterItemListener<T extends MapClusterItem> {
        }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Marker and info-window clicks are handled by the registry that owns the collections.
        return clusterFactory.onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) { clusterFactory.onInfoWindowClick(marker); }
}
