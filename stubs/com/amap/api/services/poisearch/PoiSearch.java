// Stands in for AMap search SDK's PoiSearch (a server that can't be had): searches the place list of
// com.amap.api.services.core.Places by keyword, type and city, within the bound around its centre, nearest first,
// the first page. The result reaches the listener on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, ctgr, city;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query.trim();
            this.ctgr = ctgr == null ? "" : ctgr.trim();
            this.city = city == null ? "" : city.trim();
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int size) { pageSize = Math.max(1, Math.min(size, 50)); }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        OnPoiSearchListener l = listener;
        int code;
        PoiResult result = null;
        if (query.query.isEmpty() && query.ctgr.isEmpty() && bound == null) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;   // nothing to search by
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            result = new PoiResult(search());
        }
        int c = code;
        PoiResult r = result;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(r, c));
    }

    /**
     * Keyword, type and city are matched as plain case-sensitive substrings of the list's rows
     * here, whereas AMap's searchPOIAsyn sends the query to AMap's servers and uses their
     * matching.
     */
    private ArrayList<PoiItem> search() {
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (!query.query.isEmpty() && !p.name.contains(query.query) && !p.address.contains(query.query)) continue;
            if (!query.ctgr.isEmpty() && !p.type.contains(query.ctgr)) continue;
            if (!query.city.isEmpty() && !p.city.startsWith(query.city) && !query.city.startsWith(p.city.replace("市", ""))) continue;
            if (bound != null && distance(p) > bound.radius) continue;
            found.add(p);
        }
        if (bound != null) found.sort(Comparator.comparingDouble(this::distance));
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = 0; i < found.size() && i < query.pageSize; i++) page.add(new PoiItem(found.get(i)));
        return page;
    }

    private double distance(Places.Place p) {
        return Places.distance(bound.center.getLatitude(), bound.center.getLongitude(), p.latitude, p.longitude);
    }
}
