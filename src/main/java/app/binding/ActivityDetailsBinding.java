/*
 * Declares the binding for the details screen: it exposes the content layout, a multi-type
 * recycler view and an optional toolbar binding. It also holds a details click handler and a view
 * model that subclasses set through the abstract setters. The inflate helpers create the layout
 * with the default component and cast the result to this type. The text view passed to the
 * constructor is not kept as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.details.DetailsActivity;
import com.cydabex.app.ui.details.DetailsViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    
    /**
     * Null until setCallbacks stores a handler; the concrete subclass reads it when the content
     * layout is clicked.
     */
    @Nullable
    protected DetailsActivity.DetailsClickHandler callbacks;
    
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final MultiTypeRecyclerView multiTypeRecyclerView;
    /**
     * Nullable because the toolbar is an included layout, and the subclass passes null when its
     * root view was not found.
     */
    @Nullable
    public final ToolbarBinding toolbar;
    protected ActivityDetailsBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, TextView text, LinearLayoutCompat contentLayout, MultiTypeRecyclerView multiTypeRecyclerView, ToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.multiTypeRecyclerView = multiTypeRecyclerView;
        this.toolbar = toolbar;
    }


    public abstract void setCallbacks(@Nullable DetailsActivity.DetailsClickHandler callbacks);

    @Nullable
    public DetailsActivity.DetailsClickHandler getCallbacks() {
        return callbacks;
    }

    /**
     * Not annotated; only subclasses assign it through setViewModel, so it is null until then.
     */
    protected DetailsViewModel viewModel;

    public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

    @Nullable
    public DetailsViewModel getViewModel() {
        return viewModel;
    }



    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object mComponent) {
        // Inflated with no parent and no attachment, so the caller attaches the returned root.
        return (ActivityDetailsBinding) inflateInternal(inflater, R.layout.activity_details, null, false, mComponent);
    }
}
