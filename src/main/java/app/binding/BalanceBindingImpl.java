/*
 * Binds a balance screen: the account's balance is shown as text, and four views get click
 * listeners that forward to whatever click proxy is current. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under
 * the object lock and updates only the views whose bits are set. Bit 8, set by invalidateAll from
 * the constructor, installs the listeners and fills the text; bit 1 from setAccount refreshes the
 * balance text. All four listeners share one onClick dispatch, which picks the proxy method by
 * callback id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.MerAccount;
import com.cydabex.app.data.bean.MerAccountX;
import com.cydabex.app.ui.balance.BalanceActivity;
import com.cydabex.app.ui.balance.BalanceViewModel;
import com.cydabex.zhongdan.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class BalanceBindingImpl extends BalanceBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found only by id, into slot 6 of the
        // bindings array; the constructor wraps it as an included toolbar binding.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    private final LinearLayoutCompat rootLayout;
    private final MaterialTextView balanceText;
    private final MaterialButton withdrawButton;

    // click handler listener
    private final View.OnClickListener rechargeClick;
    private final View.OnClickListener transferClick;
    private final View.OnClickListener withdrawClick;
    private final View.OnClickListener recordClick;

    /**
     * Starts with every bit set; the constructor overwrites it through invalidateAll, so the first
     * executeBindings sees 8.
     */
    private long mDirtyFlags = -1L;
    public BalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: indices 0 to 5 are the tagged views and 6 is the toolbar from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private BalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (RelativeLayout) bindings[2]
            , bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Tags are cleared once mapBindings has located the views.
        this.rootLayout.setTag(null);
        this.balanceText = (MaterialTextView) bindings[1];
        this.balanceText.setTag(null);
        this.withdrawButton = (MaterialButton) bindings[5];
        this.withdrawButton.setTag(null);
        this.rechargeLayout.setTag(null);
        this.withdrawLayout.setTag(null);
        this.detailLayout.setTag(null);
        setRootTag(view);
        // listeners
        rechargeClick = new ClickListener(this, 4);
        transferClick = new ClickListener(this, 3);
        withdrawClick = new ClickListener(this, 1);
        recordClick = new ClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }
    @Override
    public void setClick(BalanceActivity.BalanceClickProxy Click) {
        // Sets bit 2, which executeBindings() never tests. The click stubs read clickProxy at click time, so a
        // new proxy takes effect without rebinding.
        this.clickProxy = Click;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAccount(MerAccount Account) {
        this.account = Account;
        // Bit 1 is the part of mask 0x9 that executeBindings() uses to rebuild the balance text.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing pending bits with 8. Both checks in
            // executeBindings test bit 8, so this one value refreshes the text and reattaches the
            // listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View v) {
        boolean Click_;
        // An unknown callback id matches no case and does nothing, and a null proxy turns any
        // click into a no-op.
        switch(callbackId) {
            case 1: {
                // Click != null
                Click_ = clickProxy != null;
                // Click.withdraw()
                if (Click_) {
                     clickProxy.withdraw();
                }
                break;
            }
            case 2: {
                // Click != null
                Click_ = clickProxy != null;
                // Click.record()
                if (Click_) {
                     clickProxy.record();
                }
                break;
            }
            case 3: {
                // Click != null
                Click_ = clickProxy != null;
                // Click.transfer()
                if (Click_) {
                     clickProxy.transfer();
                }
                break;
            }
            case 4: {
                // Click != null
                Click_ = clickProxy != null;
                // Click.recharge()
                if (Click_) {
                     clickProxy.recharge();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits a setter sets concurrently are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialiation
        MerAccount account = this.account;
        String accountMerAccountBalance = null;
        String accountMerAccountBalanceKel = null;
        MerAccountX accountMerAccount = null;

        // Mask 0x9 matches a new account (bit 1) or a full invalidation (bit 8). With a null
        // account or a null merAccount the balance stays null, and string concatenation then
        // yields "null" followed by the suffix.
        if ((dirtyFlags & 0x9L) != 0) {

                if (account != null) {
                    // read account.merAccount
                    accountMerAccount = account.getMerAccount();
                }

                if (accountMerAccount != null) {
                    // read account.merAccount.balance
                    accountMerAccountBalance = accountMerAccount.getBalance();
                }

                // append the yuan suffix to the balance
                accountMerAccountBalanceKel = (accountMerAccountBalance) + ("\u5143");
        }
        // Same mask as above, so the text is set only in a pass where it was recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, accountMerAccountBalanceKel);
        }
        // Only a full invalidation attaches listeners; since the stubs read clickProxy at click
        // time, attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.withdrawButton.setOnClickListener(withdrawClick);
            this.rechargeLayout.setOnClickListener(rechargeClick);
            this.withdrawLayout.setOnClickListener(transferClick);
            this.detailLayout.setOnClickListener(recordClick);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    // dummy setters
    @Override
    public void setViewModel(BalanceViewModel ViewModel) {
    }
}
