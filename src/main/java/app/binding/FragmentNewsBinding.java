/*
 * Declares the news fragment binding, whose only exposed view is a multi-type recycler view, plus
 * a view-model slot. The inflate helpers build the layout with the default binding component and
 * cast to this type. The root is created without a parent, so the fragment must return or attach
 * it itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.news.NewsViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
    
    @NonNull
    public final MultiTypeRecyclerView recyclerView;
    protected FragmentNewsBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, MultiTypeRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


    /**
     * Stays null unless a subclass stores a value from setViewModel.
     */
    protected NewsViewModel viewModel;

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object mComponent) {
        return (FragmentNewsBinding) inflateInternal(inflater, R.layout.fragment_news, null, false, mComponent);
    }
}
