// Stands in for AMap map SDK's MapView (the real one draws through a native renderer): a plain view holding an
// AMap; it draws the lines and markers over a blank ground, turns drags into camera moves and keeps the camera
// across onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private static final String STATE = "com.amap.api.maps.MapView.camera";
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE);
        if (c != null) map.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]));
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(STATE, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    public void onResume() { invalidate(); }

    /**
     * This does nothing in this stub, while AMap's MapView pauses its map renderer here.
     */
    public void onPause() {}

    public void onDestroy() {
        map.setOnCameraChangeListener(null);
        map.setOnMapTouchListener(null);
        map.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return map.onTouch(event); }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ground is one flat colour in this stub, whereas AMap's MapView draws map tiles under
        // the lines and markers.
        canvas.drawColor(0xfff2efe9);
        Projection p = map.getProjection();
        for (Polyline l : map.polylines) {
            paint.setColor(l.getColor());
            paint.setStrokeWidth(l.getWidth());
            Point prev = null;
            for (LatLng ll : l.getPoints()) {
                Point q = p.toScreenLocation(ll);
                if (prev != null) canvas.drawLine(prev.x, prev.y, q.x, q.y, paint);
                prev = q;
            }
        }
        for (Marker m : map.markers) {
            if (m.getPosition() == null) continue;
            Point q = p.toScreenLocation(m.getPosition());
            Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
            if (b != null) canvas.drawBitmap(b, q.x - b.getWidth() / 2f, q.y - b.getHeight(), null);
            else { paint.setColor(0xff3385ff); canvas.drawCircle(q.x, q.y, 12, paint); }
        }
    }
}
