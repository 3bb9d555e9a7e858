/*
 * Declares the admin screen's views as final fields, set once by the constructor, plus a
 * click-proxy property and a view-model property whose setters a concrete subclass supplies. The
 * getters return whatever those setters last stored, or null before then, and the inflate
 * overloads create that subclass through the data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.admin.AdminActivity;
import com.cydabex.app.ui.admin.AdminViewModel;
import com.cydabex.zhongdan.R;

/**
 * Binding for the {@code activity_admin} layout, which includes a {@link ToolbarBinding toolbar}.
 */
public abstract class ActivityAdminBinding extends ViewDataBinding {

    /**
     * Set through setClick and setViewModel in the concrete binding; both may be null.
     */
    protected AdminActivity.ProxyClick clickProxy;
    protected AdminViewModel viewModel;

    public final MaterialButton loginButton;
    public final EditText phoneEdit;
    public final LinearLayoutCompat menu;
    public final ToolbarBinding toolbar;

    /**
     * Each view reference is fixed here for the binding's life, and the toolbar arrives already
     * bound as its own binding.
     */
    protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton loginButton
            , EditText phoneEdit
            , LinearLayoutCompat menu
            , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.menu = menu;
        this.toolbar = toolbar;
    }

    public abstract void setClick(@Nullable AdminActivity.ProxyClick Click);

    @Nullable
    public AdminActivity.ProxyClick getClick() {
        return clickProxy;
    }

    public abstract void setViewModel(@Nullable AdminViewModel viewModel);

    @Nullable
    public AdminViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the runtime's default binding component, so callers don't need to supply one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself; the generic return type is inferred, so no cast is written.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_admin, null, false, bindingComponent);
    }
}
