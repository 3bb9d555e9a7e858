/*
 * Exposes the recycler view of the fragment_dynamic layout and holds a DynamicViewModel that the
 * abstract setViewModel is declared for and getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.dynamic.DynamicViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

/**
 * Binding for the {@code fragment_dynamic} layout.
 */
public abstract class DynamicFragmentBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view found in the layout.
     */
    public final MultiTypeRecyclerView recyclerView;

    protected DynamicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MultiTypeRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    protected DynamicViewModel viewModel;

    /**
     * getViewModel returns the protected field as it stands, which is null until a view model is
     * set.
     */
    public abstract void setViewModel(@Nullable DynamicViewModel ViewModel);

    @Nullable
    public DynamicViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DynamicFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynamicFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and with attachToRoot false, so the returned root has no
        // parent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dynamic, null, false, bindingComponent);
    }
}
