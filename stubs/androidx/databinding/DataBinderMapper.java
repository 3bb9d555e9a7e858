// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): maps a
// layout to the binding class that binds it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id of a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries this one's layouts stand on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
