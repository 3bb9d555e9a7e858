// Stands in for AMap map SDK's BitmapDescriptor: a marker's icon.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The icon, read from the resource on first use. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0) bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap;
    }
}
