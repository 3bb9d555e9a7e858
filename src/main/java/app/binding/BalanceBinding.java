/*
 * Declares the views and variables of the balance screen's binding. Three layouts are exposed as
 * public fields, while the click proxy, account and view model sit in protected fields that the
 * getters return and the abstract setters are declared for. The static inflate methods build the
 * binding from R.layout.activity_balance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.data.bean.MerAccount;
import com.cydabex.app.ui.balance.BalanceActivity;
import com.cydabex.app.ui.balance.BalanceViewModel;
import com.cydabex.zhongdan.R;

/**
 * Binding for the {@code activity_balance} layout, which includes a
 * {@link ToolbarBinding toolbar}.
 */
public abstract class BalanceBinding extends ViewDataBinding {

    protected BalanceActivity.BalanceClickProxy clickProxy;
    protected MerAccount account;

    public final RelativeLayout rechargeLayout;
    public final RelativeLayout withdrawLayout;
    public final RelativeLayout detailLayout;

    protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rechargeLayout
            , ToolbarBinding toolbar
            , RelativeLayout withdrawLayout
            , RelativeLayout detailLayout
    ) {
        // The local field count is forwarded unchanged; it sizes how many observables the concrete
        // binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeLayout = rechargeLayout;
        this.withdrawLayout = withdrawLayout;
        this.detailLayout = detailLayout;
    }

    /**
     * Abstract here, while getClick just returns clickProxy, which is null until set.
     */
    public abstract void setClick(@Nullable BalanceActivity.BalanceClickProxy Click);

    @Nullable
    public BalanceActivity.BalanceClickProxy getClick() {
        return clickProxy;
    }

    public abstract void setAccount(@Nullable MerAccount Account);

    @Nullable
    public MerAccount getAccount() {
        return account;
    }

    protected BalanceViewModel viewModel;

    public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

    @Nullable
    public BalanceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BalanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent, then delegates to the overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root view has
        // no parent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_balance, null, false, bindingComponent);
    }
}
