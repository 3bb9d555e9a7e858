/*
 * Two-way binds the two password fields to the view model's password and confirmPassword
 * ObservableFields, and routes three button clicks to the click handler. Typing fires
 * firstPwdWatcher or secondPwdWatcher, which writes the text into the matching field. A field
 * change comes back through onFieldChange and sets a dirty bit, and executeBindings then writes
 * the value into the EditText. Setters and field callbacks share mDirtyFlags under the object
 * lock, and invalidateAll in the constructor makes the first pass attach the watchers and
 * listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdActivity;
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel;
import com.cydabex.zhongdan.R;

public class ForgotPayPwdBindingImpl extends ForgotPayPwdBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener toggleConfirmPasswordListener;
    private long mDirtyFlags;
    private final LinearLayoutCompat rootLayout;
    /**
     * Inverse half of the two-way binding for the first field: copies the edit text into the view
     * model's password field, and does nothing while the view model or the field is null.
     */
    private InverseBindingListener firstPwdWatcher = new InverseBindingListener() {
        @Override 
        public void onChange() {
            String first_pwd = TextViewBindingAdapter.getTextString(ForgotPayPwdBindingImpl.this.firstPwdEdit);
            ForgotPayPwdViewModel viewModel = ForgotPayPwdBindingImpl.this.viewModel;
            boolean notNull = viewModel != null;
            
            if (notNull) {
                ObservableField<String> p = viewModel.getPassword();
                boolean notNull2 = p != null;
                
                if (notNull2) {
                    p.set(first_pwd);
                }
            }
        }
    };
    private final AppCompatImageButton firstPwdToggle;
    private final LinearLayout firstPwdLayout;
    private final MaterialButton submitButton;

    /**
     * Works like firstPwdWatcher, but for the second field and confirmPassword.
     */
    private InverseBindingListener secondPwdWatcher = new InverseBindingListener() {
        @Override 
        public void onChange() {
            String second_pwd = TextViewBindingAdapter.getTextString(ForgotPayPwdBindingImpl.this.secondPwdEdit);
            ForgotPayPwdViewModel viewModel = ForgotPayPwdBindingImpl.this.viewModel;
            boolean notNull = viewModel != null;
            
            if (notNull) {
                ObservableField<String> c = viewModel.getConfirmPassword();
                boolean notNull2 = c != null;
                
                if (notNull2) {
                    c.set(second_pwd);
                }
            }
        }
    };
    private final AppCompatImageButton secondPwdToggle;
    private final View.OnClickListener submitListener;
    private final LinearLayout secondPwdLayout;
    private final View.OnClickListener togglePasswordListener;


    static {
        // The toolbar is the only view listed by ID alone, and it lands in slot 8 of the bindings
        // array.
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public ForgotPayPwdBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills 11 slots, indexed by the numbers used below.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private ForgotPayPwdBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // IDs 0 and 1 in executeBindings. Slot 8 is bound as the toolbar include only when it is
        // present.
        super(component, view, 2, (EditText) bindings[2], (EditText) bindings[5], (bindings[8] != null) ? ToolbarBinding.bind((View) bindings[8]) : null);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPwdLayout = (LinearLayout) bindings[1];
        this.firstPwdLayout.setTag(null);
        // The included root layouts in slots 9 and 10 are bound when present, and the results are
        // not kept.
        if (bindings[9] != null) IncludeRootBinding.bind((View) bindings[9]);
        this.firstPwdToggle = (AppCompatImageButton) bindings[3];
        this.firstPwdToggle.setTag(null);
        this.secondPwdLayout = (LinearLayout) bindings[4];
        this.secondPwdLayout.setTag(null);
        if (bindings[10] != null) IncludeRootBinding.bind((View) bindings[10]);
        this.secondPwdToggle = (AppCompatImageButton) bindings[6];
        this.secondPwdToggle.setTag(null);
        this.submitButton = (MaterialButton) bindings[7];
        this.submitButton.setTag(null);
        this.firstPwdEdit.setTag(null);
        this.secondPwdEdit.setTag(null);
        setRootTag(view);
        // IDs 1 to 3 select the onClick case: first toggle, second toggle, submit.
        this.togglePasswordListener = new ClickListener(this, 1);
        this.toggleConfirmPasswordListener = new ClickListener(this, 2);
        this.submitListener = new ClickListener(this, 3);
        // Narrows the all-ones start value to bit 16 so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeSecondPwd((ObservableField<String>) obj, i2);
            case 1:
                return onChangeFirstPwd((ObservableField<String>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeSecondPwd(ObservableField<String> second_pwd, int i) {
        // Field ID 0 means the whole value changed, which is what ObservableField.set reports; any
        // other ID is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFirstPwd(ObservableField<String> first_pwd, int i) {
        // Follows the same rule as onChangeSecondPwd, but marks bit 2 for the password field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setClickHandler(ForgotPayPwdActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ForgotPayPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void invalidateAll() {
        // Assigns instead of ORing, because bit 16 alone stands for every binding.
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        switch (i) {
            case 1:
                ForgotPayPwdActivity.ClickHandler clickHandler = this.clickHandler;
                boolean hasHandler = clickHandler != null;
                
                if (hasHandler) {
                    clickHandler.togglePassword();
                }
                break;
            case 2:
                ForgotPayPwdActivity.ClickHandler clickHandler2 = this.clickHandler;
                boolean hasHandler2 = clickHandler2 != null;
                
                if (hasHandler2) {
                    clickHandler2.toggleConfirmPassword();
                }
                break;
            case 3:
                ForgotPayPwdActivity.ClickHandler clickHandler3 = this.clickHandler;
                boolean hasHandler3 = clickHandler3 != null;
                
                if (hasHandler3) {
                    clickHandler3.submit();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        ObservableField<String> c;
        String second_pwd;
        ObservableField<String> p;
        String first_pwd;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ForgotPayPwdViewModel viewModel = this.viewModel;
        // Dirty bits: 1 confirm password, 2 password, 4 click handler, 8 view model, 16 everything
        if ((27 & flags) != 0) {
            // Mask 25 covers confirmPassword, the view model and everything. For example, typing
            // in the second field sets confirmPassword, onChangeSecondPwd sets bit 1, and only
            // this branch and the second setText run.
            if ((flags & 25) != 0) {
                c = viewModel != null ? viewModel.getConfirmPassword() : null;
                // Registers c under ID 0 so that its changes reach onFieldChange; a null c clears
                // that registration.
                updateRegistration(0, c);
                second_pwd = c != null ? c.get() : null;
            } else {
                c = null;
                second_pwd = null;
            }
            // Mask 26: password, view model or everything.
            if ((flags & 26) != 0) {
                p = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(1, p);
                first_pwd = p != null ? p.get() : null;
            } else {
                p = null;
                first_pwd = null;
            }
        } else {
            first_pwd = null;
            p = null;
            c = null;
            second_pwd = null;
        }

        long j = flags & 16;
        // Listeners and text watchers are attached only on a full pass. The watchers get null
        // before, on and after callbacks and only receive the inverse listener.
        if (j != 0) {
            this.firstPwdToggle.setOnClickListener(this.togglePasswordListener);
            this.secondPwdToggle.setOnClickListener(this.toggleConfirmPasswordListener);
            this.submitButton.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.firstPwdEdit, null, null, null, this.firstPwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondPwdEdit, null, null, null, this.secondPwdWatcher);
        }
        if ((flags & 26) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when it already shows this
            // text, which stops the watcher and the field from feeding each other in a loop.
            TextViewBindingAdapter.setText(this.firstPwdEdit, first_pwd);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.secondPwdEdit, second_pwd);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
