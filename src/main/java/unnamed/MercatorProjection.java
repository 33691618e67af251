/*
 * Converts between latitude/longitude and points on a square world worldSize units wide, using the
 * Mercator projection, in both directions.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MercatorProjection {
    private double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final ProjectedPoint toPoint(LatLng latLng) {
        double x = latLng.longitude;
        double x2 = x / 360.0;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        // At latitude 0, siny is 0, the log is 0 and y is worldSize/2. Longitude 180 gives x =
        // worldSize.
        double y2 = 0.5d * Math.log((1 + siny) / (1 - siny)) / -6.283185307179586D;
        return new ProjectedPoint((x2 + 0.5) * worldSize, (y2 + 0.5) * worldSize);
    }

    public final LatLng toLatLng(Point point) {
        double x2 = point.x / worldSize - 0.5d;
        double y2 = 0.5d - (point.y / worldSize);
        // This inverts toPoint. The point's y is turned back into latitude through the inverse
        // Mercator formula.
        return new LatLng(90.0D - Math.toDegrees(2 * Math.atan(Math.exp(-y2 * 2 * 3.141592653589793))), x2 * 360.0D);
    }
}
