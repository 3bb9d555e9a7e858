// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates in an app: asks the app's mapper (com.cydabex.app.DataBinderMapperImpl, loaded by name
// as data binding loads a feature's mapper) and every mapper it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    private static final String APP_MAPPER = "com.cydabex.app.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // The app mapper is loaded by name, and a failed load is thrown as
            // IllegalStateException from this constructor. The generated class constructs the app
            // mapper directly.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance(),
                    new HashSet<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + APP_MAPPER, e);
        }
    }

    private void addMapper(DataBinderMapper mapper, Set<Class<?>> seen) {
        if (seen.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency, seen);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
