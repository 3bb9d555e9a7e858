/*
 * Declares the binding for the transaction screen, exposing its recycler view and a view-model
 * slot for subclasses to set. The toolbar binding passed to the constructor is not stored, so this
 * type gives callers access only to the recycler view. inflate creates the layout with the default
 * component and no parent, and the caller attaches the returned root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.transaction.TransactionViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
    
    
    @NonNull
    public final MultiTypeRecyclerView recyclerView;
    protected ActivityTransactionBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, MultiTypeRecyclerView recyclerView, ToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


    /**
     * Null until a subclass assigns it in setViewModel; getViewModel returns whatever is stored.
     */
    protected TransactionViewModel viewModel;

    public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

    @Nullable
    public TransactionViewModel getViewModel() {
        return viewModel;
    }



    @NonNull
    public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransactionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object mComponent) {
        return (ActivityTransactionBinding) inflateInternal(inflater, R.layout.activity_transaction, null, false, mComponent);
    }
}
