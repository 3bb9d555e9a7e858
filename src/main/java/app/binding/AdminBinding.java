/*
 * Connects the admin screen's views to an AdminViewModel and a click proxy. The phone field is
 * bound both ways to the model's observable phone value, and six views forward taps to the proxy.
 * Setters and field-change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views those bits cover. Listeners and the text watcher go on only in the full pass that
 * invalidateAll schedules, which the constructor runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.ui.admin.AdminActivity;
import com.cydabex.app.ui.admin.AdminViewModel;
import com.cydabex.zhongdan.R;

/**
 * Data binding for the admin screen, which includes a {@link ToolbarBinding toolbar}.
 */
public class AdminBinding extends ActivityAdminBinding
        implements ClickListener.ClickHandler {

    /**
     * No included layouts are declared for mapBindings, so the toolbar include is located by id
     * and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills: toolbar goes to slot 8
     * and menu to slot 9, while the constructor casts slots 0 to 7 to the other views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.menu, 9);
    }

    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;
    @Nullable
    private final View.OnClickListener onClickListener3;
    @Nullable
    private final View.OnClickListener onClickListener4;
    @Nullable
    private final View.OnClickListener onClickListener5;
    @Nullable
    private final View.OnClickListener onClickListener6;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final MaterialTextView cancelText;
    @NonNull
    private final MaterialTextView searchText;
    @NonNull
    private final MaterialTextView tabText;
    @NonNull
    private final MaterialTextView pageText;
    @NonNull
    private final MaterialTextView moreText;
    /**
     * This is the inverse half of the two-way phone binding: executeBindings installs it as the
     * text watcher's after-change callback, and it copies phoneEdit's current string into
     * viewModel.phone. When the view model or its phone field is null, the typed text is dropped
     * and nothing is written.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String phoneJavadocGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            AdminViewModel viewModel = AdminBinding.this.viewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Setting the field fires the observer that executeBindings registered, so
                    // onChangePhone marks bit 0x1 and a rebind passes the same text back to
                    // phoneEdit.
                    viewModelPhone.set(((java.lang.String) (phoneJavadocGet)));
                }
            }
        }
    };
    /**
     * Pending bits are 0x1 for a phone value change, 0x2 for a click proxy, 0x4 for a view model
     * and 0x8 for a full rebind. The all-ones start value is replaced by 0x8 when the constructor
     * calls invalidateAll, and every access holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public AdminBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree, and the private constructor
        // below unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdminBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for viewModel.phone. When slot
        // 8 is empty, no ToolbarBinding is created and null is passed instead.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[2]
                , (EditText) bindings[1]
                , (LinearLayoutCompat) bindings[9]
                , bindings[8] != null ? ToolbarBinding.bind((View) bindings[8]) : null
        );
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (MaterialTextView) bindings[3];
        this.cancelText.setTag(null);
        this.searchText = (MaterialTextView) bindings[4];
        this.searchText.setTag(null);
        this.tabText = (MaterialTextView) bindings[5];
        this.tabText.setTag(null);
        this.pageText = (MaterialTextView) bindings[6];
        this.pageText.setTag(null);
        this.moreText = (MaterialTextView) bindings[7];
        this.moreText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new ClickListener(this, 2);
        // Each ClickListener carries the source id that onClick switches on. As wired in
        // executeBindings: cancelText uses 2, searchText 3, loginButton 1, pageText 5, moreText 6
        // and tabText 4.
        this.onClickListener2 = new ClickListener(this, 3);
        this.onClickListener3 = new ClickListener(this, 1);
        this.onClickListener4 = new ClickListener(this, 5);
        this.onClickListener5 = new ClickListener(this, 6);
        this.onClickListener6 = new ClickListener(this, 4);
        // Runs the first full pass, so listeners, the watcher and the phone text are all applied;
        // until that pass, taps on these views reach no handler.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewModel.phone, is ever registered, and any other id returns false
        // so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangePhone(
                        (androidx.databinding.ObservableField<java.lang.String>) object
                        , fieldId);
            }
        }
        return false;
    }

    /**
     * onClick reads clickProxy at click time, and no mask in executeBindings includes 0x2, so
     * this changes no view.
     */
    @Override
    public void setClick(@Nullable AdminActivity.ProxyClick Click) {
        this.clickProxy = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdminViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so the next pass rereads viewModel.phone, moves the observer
            // to the new field and refreshes phoneEdit. A null model passes null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 0x8 alone still covers
            // everything because both masks tested in executeBindings contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads clickProxy at tap time, so a null proxy makes the tap a no-op. For
        // example, tapping pageText reaches onClickListener4, created with id 5, which calls
        // openDynamics.
        switch (sourceId) {
            case 2: { // Click != null
                AdminActivity.ProxyClick Click = this.clickProxy;
                boolean JavadocClick = false;


                JavadocClick = Click != null;
                if (JavadocClick) {


                    Click.showUserInfo();
                }
                break;
            }
            case 3: { // Click != null
                AdminActivity.ProxyClick Click1 = this.clickProxy;
                boolean JavadocClick1 = false;


                JavadocClick1 = Click1 != null;
                if (JavadocClick1) {


                    Click1.call();
                }
                break;
            }
            case 5: { // Click != null
                AdminActivity.ProxyClick Click2 = this.clickProxy;
                boolean JavadocClick2 = false;


                JavadocClick2 = Click2 != null;
                if (JavadocClick2) {


                    Click2.openDynamics();
                }
                break;
            }
            case 6: { // Click != null
                AdminActivity.ProxyClick Click3 = this.clickProxy;
                boolean JavadocClick3 = false;


                JavadocClick3 = Click3 != null;
                if (JavadocClick3) {


                    Click3.openChat();
                }
                break;
            }
            case 1: { // Click != null
                AdminActivity.ProxyClick Click4 = this.clickProxy;
                boolean JavadocClick4 = false;


                JavadocClick4 = Click4 != null;
                if (JavadocClick4) {


                    Click4.login();
                }
                break;
            }
            case 4: { // Click != null
                AdminActivity.ProxyClick Click5 = this.clickProxy;
                boolean JavadocClick5 = false;


                JavadocClick5 = Click5 != null;
                if (JavadocClick5) {


                    Click5.sendSms();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives while
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextToString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.cydabex.app.ui.admin.AdminViewModel viewModel = this.viewModel;


        // Mask 0xd is 0x1 | 0x4 | 0x8: a phone value change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();
            }
            // Registering local field 0 moves the change observer onto the current phone field, or
            // drops it when the model or field is null, so later set() calls reach onChangePhone.
            updateRegistration(0, viewModelPhone);


            if (viewModelPhone != null) {
                // read viewModel.phone.get()
                androidTextToString = viewModelPhone.get();
            }
        }
        // The listeners and the text watcher depend on no bound value, so they are installed only
        // when bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(onClickListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneandroidTextAttrChanged);
            this.cancelText.setOnClickListener(onClickListener1);
            this.searchText.setOnClickListener(onClickListener2);
            this.tabText.setOnClickListener(onClickListener6);
            this.pageText.setOnClickListener(onClickListener4);
            this.moreText.setOnClickListener(onClickListener5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, androidTextToString);
        }
    }

    private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField reports a set() with fieldId 0; only that id marks bit 0x1 and returns
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the binding has pending updates
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings pass, and again after any
        // setter call or phone change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
