// Stands in for AMap search SDK's RouteSearch (a server that can't be had): a driving route computed from the
// coordinates given, its length the great-circle distance times a road factor (1.3), its duration at an average
// speed of 30 km/h, its line through the given via points. Points outside China's land range get
// CODE_AMAP_ROUTE_OUT_OF_SERVICE, as AMap answers. The result reaches the listener on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    static final double ROAD_FACTOR = 1.3, SPEED_M_PER_S = 30000 / 3600.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final List<LatLonPoint> passedBy;

        /**
         * The mode, avoidPolygons and avoidRoad arguments are ignored in this stub, while AMap's
         * DriveRouteQuery passes them on to the route server to pick the driving strategy and the
         * areas and road to avoid.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedByPoints == null ? Collections.emptyList() : passedByPoints;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        OnRouteSearchListener l = listener;
        if (l == null) return;
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        points.addAll(query.passedBy);
        points.add(query.fromAndTo.to);
        DriveRouteResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        for (LatLonPoint p : points) {
            if (p == null) code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            else if (code == AMapException.CODE_AMAP_SUCCESS && !inChina(p)) code = AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE;
        }
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            List<DriveStep> steps = new ArrayList<>();
            float total = 0;
            long seconds = 0;
            for (int i = 1; i < points.size(); i++) {
                LatLonPoint a = points.get(i - 1), b = points.get(i);
                float d = (float) Math.rint(ROAD_FACTOR * Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude()));
                long s = Math.round(d / SPEED_M_PER_S);
                steps.add(new DriveStep(i == points.size() - 1 ? "到达终点" : "到达途经点", d, s, Arrays.asList(a, b)));
                total += d;
                seconds += s;
            }
            result = new DriveRouteResult(query.fromAndTo.from, query.fromAndTo.to,
                    Collections.singletonList(new DrivePath(total, seconds, steps)));
        }
        DriveRouteResult r = result;
        int c = code;
        new Handler(Looper.getMainLooper()).post(() -> l.onDriveRouteSearched(r, c));
    }

    private static boolean inChina(LatLonPoint p) {
        return p.getLatitude() >= 3.86 && p.getLatitude() <= 53.56 && p.getLongitude() >= 73.66 && p.getLongitude() <= 135.05;
    }
}
