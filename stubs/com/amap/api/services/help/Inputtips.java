// Stands in for AMap search SDK's Inputtips (a server that can't be had): suggests the places of
// com.amap.api.services.core.Places whose name or address contains the keyword, name matches first, then those in
// the query's city (with cityLimit only those), at most 10. The answer reaches the listener on the
// main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        InputtipsListener l = listener;
        if (l == null) return;
        String k = query.keyword.toLowerCase(Locale.ROOT);
        List<Tip> tips = null;
        int code = k.isEmpty() ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        if (!k.isEmpty()) {
            List<Places.Place> found = new ArrayList<>();
            for (Places.Place p : Places.ALL) {
                boolean inCity = !query.city.isEmpty() && (p.city.startsWith(query.city) || query.city.startsWith(p.city.replace("市", "")));
                if (query.getCityLimit() && !query.city.isEmpty() && !inCity) continue;
                if (p.name.toLowerCase(Locale.ROOT).contains(k) || p.address.toLowerCase(Locale.ROOT).contains(k)) found.add(p);
            }
            found.sort(Comparator.<Places.Place>comparingInt(p -> p.name.toLowerCase(Locale.ROOT).contains(k) ? 0 : 1)
                    .thenComparingInt(p -> !query.city.isEmpty() && p.city.startsWith(query.city) ? 0 : 1));
            tips = new ArrayList<>();
            for (int i = 0; i < found.size() && i < 10; i++) tips.add(new Tip(found.get(i)));
        }
        List<Tip> t = tips;
        new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(t, code));
    }
}
