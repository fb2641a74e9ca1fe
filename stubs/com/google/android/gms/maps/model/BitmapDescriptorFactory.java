// Stand-in for the served BitmapDescriptorFactory (see README.md one folder up): the served one
// needs the Play services renderer; here a descriptor wraps the bitmap (or the resource/asset
// name) it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_ORANGE = 30.0f;
    public static final float HUE_YELLOW = 60.0f;
    public static final float HUE_GREEN = 120.0f;
    public static final float HUE_CYAN = 180.0f;
    public static final float HUE_AZURE = 210.0f;
    public static final float HUE_BLUE = 240.0f;
    public static final float HUE_VIOLET = 270.0f;
    public static final float HUE_MAGENTA = 300.0f;
    public static final float HUE_ROSE = 330.0f;

    private BitmapDescriptorFactory() {
    }

    private static BitmapDescriptor of(Object source) {
        return new BitmapDescriptor(ObjectWrapper.wrap(source));
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return of(bitmap); }
    public static BitmapDescriptor fromResource(int resourceId) { return of(resourceId); }
    public static BitmapDescriptor fromAsset(String assetName) { return of(assetName); }
    public static BitmapDescriptor fromFile(String fileName) { return of(fileName); }
    public static BitmapDescriptor fromPath(String absolutePath) { return of(absolutePath); }
    public static BitmapDescriptor defaultMarker() { return of(HUE_RED); }
    public static BitmapDescriptor defaultMarker(float hue) { return of(hue); }
}
