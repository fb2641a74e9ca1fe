// Stand-in for the served Projection (see README.md here): linear around the camera target,
// 256 px per 360 degrees at zoom 0, the target at the origin.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    private double scale() {
        return 256.0 * Math.pow(2, camera.zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng position) {
        return new Point((int) Math.round((position.longitude - camera.target.longitude) * scale()),
                (int) Math.round((camera.target.latitude - position.latitude) * scale()));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(camera.target.latitude - point.y / scale(), camera.target.longitude + point.x / scale());
    }
}
