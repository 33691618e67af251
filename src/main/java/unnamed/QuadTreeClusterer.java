/*
 * Groups map markers into clusters for a zoom level by distance between projected points. Each
 * added marker is wrapped in a QuadItem with its projected point and kept both in an
 * insertion-ordered set and in a quad tree; every read and write of the two holds the tree's lock
 * so they stay in step. getClusters walks the set, searches the tree around each unvisited marker
 * and gives every marker to the nearest cluster centre found so far.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class QuadTreeClusterer<T extends AppCompatReceiveContentHelperOnDropApi24Impl> extends ClusterAlgorithm<T> {

    private final static MercatorProjection PROJECTION = new MercatorProjection(1d);
    private int gridSize = 100;
    private final QuadTree<QuadItem<T>> quadTree;
    /**
     * Insertion-ordered, so the same adds give the same clusters; also the membership test that
     * makes duplicate adds and unknown removes return false.
     */
    private final Collection<QuadItem<T>> items;

    /**
     * Wraps one marker and also acts as a cluster of size one, returned by getClusters for a
     * marker with no neighbours; the projected point is computed once here.
     */
    protected static final class QuadItem<T extends AppCompatReceiveContentHelperOnDropApi24Impl> implements QuadTree.Item, AppCompatRadioButtonInspectionCompanion<T> {
        private final T item;
        private final LatLng position;
        final MapPoint point;
        private Set<T> singleton;

        QuadItem(T item) {
            this.item = item;
            position = item.getPosition();
            point = PROJECTION.toPoint(this.position);
            this.singleton = Collections.singleton(item);
        }

        @Override
        public final MapPoint getPoint() {
            return point;
        }

        @Override
        public final LatLng getPosition() {
            return position;
        }

        /**
         * Equality and hash follow the wrapped marker only, so a fresh wrapper built in removeItem
         * finds the stored one.
         */
        @Override
        public final int hashCode() {
            return item.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof QuadItem)) {
                return false;
            }
            return ((QuadItem) other).item.equals(item);
        }

        @Override
        public final Collection getItems() {
            return this.singleton;
        }

        @Override
        public final int getSize() {
            return 1;
        }


    }

    public QuadTreeClusterer() {
        this.quadTree = new QuadTree<>();
        this.items = new LinkedHashSet<>();
    }

    /**
     * The tree is only added to when the set accepted the wrapper, so a marker equal to one
     * present is not indexed twice.
     */
    @Override
    public final boolean addItem(T value) {
        final QuadItem<T> quadItem = new QuadItem<T>(value);
        boolean success;
        synchronized (this.quadTree) {
            success = this.items.add(quadItem);
            if (success) {
                this.quadTree.add(quadItem);
            }
        }
        return success;
    }

    /**
     * Resets the root in place by dropping its children and clearing its items, so the tree object
     * used as the lock stays the same.
     */
    @Override
    public final void clearItems() {
        synchronized (this.quadTree) {
            this.items.clear();
            QuadTree<QuadItem<T>> tree = this.quadTree;
            tree.children = null;
            Set<QuadItem<T>> treeItems = tree.items;
            if (treeItems != null) {
                treeItems.clear();
            }
        }
    }

    /**
     * The tree is only walked when the set held the marker and its point lies within the root
     * bounds.
     */
    @Override
    public final boolean removeItem(T value) {
        boolean success;
        final QuadItem<T> searchItem = new QuadItem<T>(value);
        synchronized (this.quadTree) {
            success = this.items.remove(searchItem);
            if (success) {
                QuadTree<QuadItem<T>> node = this.quadTree;
                MapPoint searchPoint = searchItem.getPoint();
                if (node.bounds.contains(searchPoint.x, searchPoint.y)) {
                    double x = searchPoint.x;
                    double y = searchPoint.y;
                    // Walk down to the leaf whose quadrant holds the point
                    while (node.children != null) {
                        // Child 0 is y < midY and x < midX, 1 is y < midY and x ≥ midX, 2 is y ≥
                        // midY and x < midX, 3 otherwise; points on a midline go to the higher
                        // index.
                        if (y < node.bounds.midY) {
                            if (x < node.bounds.midX) {
                                node = (QuadTree<QuadItem<T>>) node.children.get(0);
                                continue;
                            }
                            node = (QuadTree<QuadItem<T>>) node.children.get(1);
                            continue;
                        }
                        if (x < node.bounds.midX) {
                            node = (QuadTree<QuadItem<T>>) node.children.get(2);
                            continue;
                        }
                        node = (QuadTree<QuadItem<T>>) node.children.get(3);
                    }
                    // Only the leaf's own item set changes; emptied children are not merged back.
                    Set<QuadItem<T>> nodeItems = node.items;
                    if (nodeItems != null) {
                        nodeItems.remove(searchItem);
                    }
                }
            }
        }
        return success;
    }

    @Override
    public final Set<? extends AppCompatRadioButtonInspectionCompanion<T>> getClusters(float zoom) {
        final int discreteZoom = (int) zoom;
        // Side of the square search box in projected units. With gridSize 100 and zoom 3.7, the
        // zoom is cut to 3 and the span is 100 / 8 / 256 = 0.048828125.
        final double zoomSpecificSpan = gridSize / Math.pow(2d, discreteZoom) / 256d;
        Set<QuadItem<T>> visitedCandidates = new HashSet<>();
        Set<AppCompatRadioButtonInspectionCompanion<T>> results = new HashSet<>();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap<>();
        Map<QuadItem<T>, ItemCluster<T>> itemToCluster = new HashMap<>();
        synchronized (this.quadTree) {
            // Markers already clustered are skipped as centres but can still be pulled into a
            // later cluster whose centre is closer.
            for (QuadItem<T> candidate : this.items) {
                if (visitedCandidates.contains(candidate)) {
                    continue;
                }
                final MapPoint searchPoint = candidate.point;
                final AppCompatSpinner searchBounds = new AppCompatSpinner(
                        searchPoint.x - zoomSpecificSpan / 2, searchPoint.x + zoomSpecificSpan / 2,
                        searchPoint.y - zoomSpecificSpan / 2, searchPoint.y + zoomSpecificSpan / 2);
                Collection<QuadItem<T>> clusterItems = new ArrayList<>();
                this.quadTree.search(searchBounds, clusterItems);
                // The box is centred on the candidate, so a count of one means it found only the
                // candidate.
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0.0);
                    continue;
                }
                // The cluster sits at the candidate's position, not at the mean of its members.
                ItemCluster<T> cluster = new ItemCluster<>(candidate.item.getPosition());
                results.add(cluster);

                for (QuadItem<T> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
                    MapPoint itemPoint = clusterItem.point;
                    double distance = (itemPoint.x - searchPoint.x) * (itemPoint.x - searchPoint.x)
                            + (itemPoint.y - searchPoint.y) * (itemPoint.y - searchPoint.y);
                    // Distances are squared, which keeps their order without a square root. Only a
                    // strictly smaller existing distance keeps a marker where it is, so on a tie
                    // it moves to the newer cluster.
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (existingDistance < distance) {
                            continue;
                        }
                        // Move item to the closer cluster.
                        itemToCluster.get(clusterItem).items.remove(clusterItem.item);
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.items.add(clusterItem.item);
                    itemToCluster.put(clusterItem, cluster);
                }
                // Every marker in range, including ones left in an earlier cluster, is marked
                // visited so none becomes a centre later.
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    @Override
    public final int getGridSize() {
        return this.gridSize;
    }


}
