/*
 * Abstract data-binding base for the fragment_map layout that exposes its MapView. The static
 * inflate methods build the layout through the default or a given binding component, with no
 * parent and unattached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.cydabex.zhongdan.R;

public abstract class MapFragmentBinding extends ViewDataBinding {

    // views
    public final MapView mapView;

    protected MapFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , MapView mapView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }

    public static MapFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The caller gets an unattached root and must add it to a parent itself.
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }
}
