/*
 * Declares the people fragment binding, exposing three tab layouts, a text view, a count label and
 * a multi-type recycler view. It also holds a tab controller and a view model that subclasses
 * store through the abstract setters. Every view passed to the constructor is kept as a public
 * final field, so the fragment can reach each one directly. The inflate helpers use the default
 * component and cast the result to this type, and the root comes back unattached.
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

import com.cydabex.app.ui.people.PeopleFragment;
import com.cydabex.app.ui.people.PeopleViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

public abstract class FragmentPeopleBinding extends ViewDataBinding {
    
    /**
     * Controller for the tab layouts; null until a subclass stores one through setCallbacks.
     */
    @Nullable
    protected PeopleFragment.PeopleTabController callbacks;
    
    @NonNull
    public final LinearLayoutCompat firstLayout;
    @NonNull
    public final LinearLayoutCompat secondLayout;
    @NonNull
    public final LinearLayoutCompat thirdLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final MultiTypeRecyclerView multiTypeRecyclerView;
    @NonNull
    public final TextView count;
    /**
     * The argument order differs from the field order: text comes first, then the three layouts,
     * the recycler view and count, and subclasses must pass views in that order.
     */
    protected FragmentPeopleBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, TextView text, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, LinearLayoutCompat thirdLayout, MultiTypeRecyclerView multiTypeRecyclerView, TextView count
        ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.multiTypeRecyclerView = multiTypeRecyclerView;
        this.count = count;
        }


    public abstract void setCallbacks(@Nullable PeopleFragment.PeopleTabController callbacks);

    @Nullable
    public PeopleFragment.PeopleTabController getCallbacks() {
        return callbacks;
    }

    /**
     * Null until a subclass's setViewModel assigns it.
     */
    protected PeopleViewModel viewModel;

    public abstract void setViewModel(@Nullable PeopleViewModel viewModel);

    @Nullable
    public PeopleViewModel getViewModel() {
        return viewModel;
    }



    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPeopleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object mComponent) {
        return (FragmentPeopleBinding) inflateInternal(inflater, R.layout.fragment_people, null, false, mComponent);
    }
}
