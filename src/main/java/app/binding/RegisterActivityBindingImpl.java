/*
 * Two-way binds a registration form to a view model's ObservableFields and routes button clicks to
 * a click proxy. executeBindings reads each field the view model exposes, registers it under a
 * local id from 0 to 6 and writes its value into one view. When a registered field changes,
 * onFieldChange marks the matching dirty bit, and the next pass updates only that view. The other
 * direction runs through the InverseBindingListeners: on each edit they copy the view's current
 * text or checked state back into the same field. Those listeners and the click handlers are
 * attached once, on the first full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.ui.register.RegisterActivity;
import com.cydabex.app.ui.register.RegisterViewModel;
import com.cydabex.zhongdan.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class RegisterActivityBindingImpl extends RegisterActivityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 20, 28 and 29 of the 30-slot array that mapBindings fills. The
        // remaining slots hold tagged views and the roots of the included layouts bound in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.privacy_ll, 28);
        sViewsWithIds.put(R.id.agree, 29);
    }

    private final EditText codeText;
    private final EditText phoneText;
    private final EditText passwordText;
    private final EditText passwordText3;
    private final AppCompatImageButton codeClearButton;
    private final LinearLayout codeLayout;
    private final AppCompatImageButton passwordClearButton;
    private final MaterialButton registerButton;
    private final LinearLayout codeLayout2;
    private final LinearLayout passwordLayout;
    private final LinearLayout confirmPasswordLayout;
    private final LinearLayout inviteLayout;
    private final LinearLayout submitLayout;
    private final LinearLayout privacyLayout;
    private final LinearLayoutCompat toolbarLayout;

    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerTwo;

    // inverse bindings: copy user edits back into the view model
    private InverseBindingListener agreeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each toggle of agreeCheck. It does nothing while viewModel, or its agreed
            // field, is null, so edits made before setViewModel are not stored.
            boolean checked = agreeCheck.isChecked();
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelAgree = viewModel.getAgreed();
                if (viewModelAgree != null) {
                    viewModelAgree.set(checked);
                }
            }
        }
    };
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each edit of codeText is written to the view model's profession field.
            // executeBindings fills codeText from that same field (register id 3), so the two stay
            // paired.
            String text = TextViewBindingAdapter.getTextString(RegisterActivityBindingImpl.this.codeText);
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelProfession = viewModel.getProfession();
                if (viewModelProfession != null) {
                    viewModelProfession.set(text);
                }
            }
        }
    };
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneText is paired with confirmPwd in both directions: this listener writes to it,
            // and the 0x320 branch of executeBindings reads from it.
            String text = TextViewBindingAdapter.getTextString(RegisterActivityBindingImpl.this.phoneText);
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPwd = viewModel.getConfirmPwd();
                if (viewModelConfirmPwd != null) {
                    viewModelConfirmPwd.set(text);
                }
            }
        }
    };
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // passwordText is paired with the phone field (register id 0). Its text is set under
            // mask 0x301 and written back here.
            String text = TextViewBindingAdapter.getTextString(RegisterActivityBindingImpl.this.passwordText);
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // passwordText3 is paired with pwd1 (register id 4), read under mask 0x310.
            String text = TextViewBindingAdapter.getTextString(RegisterActivityBindingImpl.this.passwordText3);
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwd1 = viewModel.getPwd1();
                if (viewModelPwd1 != null) {
                    viewModelPwd1.set(text);
                }
            }
        }
    };
    private InverseBindingListener inviteCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneInput is a view inherited from the base binding. It is paired with inviteCode
            // (register id 2, mask 0x304).
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInviteCode = viewModel.getInviteCode();
                if (viewModelInviteCode != null) {
                    viewModelInviteCode.set(text);
                }
            }
        }
    };
    private InverseBindingListener nicknameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // codeInput is paired with name (register id 1, mask 0x302).
            String text = TextViewBindingAdapter.getTextString(codeInput);
            RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(text);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 mark a change in the field registered under ids 0 to 6. 0x80 marks
     * proxyClick, 0x100 viewModel and 0x200 a full rebind. The initial -1 is replaced by
     * invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, which matches the ids 0 to 6 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 7
                , (TextView) bindings[29]
                , (CheckBox) bindings[18]
                , (LinearLayout) bindings[28]
                , (EditText) bindings[13]
                , (EditText) bindings[16]
                , (MaterialButton) bindings[11]
                , (MaterialTextView) bindings[6]
                , (bindings[20] != null) ? ToolbarBinding.bind((View) bindings[20]) : null
        );
        this.agreeCheck.setTag(null);
        this.toolbarLayout = (LinearLayoutCompat) bindings[0];
        this.toolbarLayout.setTag(null);
        this.privacyLayout = (LinearLayout) bindings[1];
        this.privacyLayout.setTag(null);
        this.codeText = (EditText) bindings[10];
        this.codeText.setTag(null);
        // The included layouts in slots 21 to 27 are bound only so their own views are set up. The
        // results are not kept, so nothing here updates them later.
        if (bindings[21] != null) {
            IncludeRootBinding.bind((View) bindings[21]);
        }
        this.codeLayout = (LinearLayout) bindings[12];
        this.codeLayout.setTag(null);
        if (bindings[26] != null) {
            IncludeRootBinding.bind((View) bindings[26]);
        }
        this.codeClearButton = (AppCompatImageButton) bindings[14];
        this.codeClearButton.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[15];
        this.passwordLayout.setTag(null);
        if (bindings[27] != null) {
            IncludeRootBinding.bind((View) bindings[27]);
        }
        this.passwordClearButton = (AppCompatImageButton) bindings[17];
        this.passwordClearButton.setTag(null);
        this.registerButton = (MaterialButton) bindings[19];
        this.registerButton.setTag(null);
        this.phoneText = (EditText) bindings[2];
        this.phoneText.setTag(null);
        this.codeLayout2 = (LinearLayout) bindings[3];
        this.codeLayout2.setTag(null);
        if (bindings[22] != null) {
            IncludeRootBinding.bind((View) bindings[22]);
        }
        this.passwordText = (EditText) bindings[4];
        this.passwordText.setTag(null);
        this.confirmPasswordLayout = (LinearLayout) bindings[5];
        this.confirmPasswordLayout.setTag(null);
        if (bindings[23] != null) {
            IncludeRootBinding.bind((View) bindings[23]);
        }
        this.inviteLayout = (LinearLayout) bindings[7];
        this.inviteLayout.setTag(null);
        if (bindings[24] != null) {
            IncludeRootBinding.bind((View) bindings[24]);
        }
        this.passwordText3 = (EditText) bindings[8];
        this.passwordText3.setTag(null);
        this.submitLayout = (LinearLayout) bindings[9];
        this.submitLayout.setTag(null);
        if (bindings[25] != null) {
            IncludeRootBinding.bind((View) bindings[25]);
        }
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerThree = new ClickListener(this, 3);
        clickListenerFour = new ClickListener(this, 4);
        clickListenerOne = new ClickListener(this, 1);
        clickListenerFive = new ClickListener(this, 5);
        clickListenerTwo = new ClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit. Every mask in executeBindings includes 0x200,
                // so this one bit refreshes every view and attaches all listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setProxyClick(RegisterActivity.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Sets 0x80, which only the 0x37f test leaves out. Changing the proxy refreshes no
            // view, because onClick reads the field at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets 0x100, which every per-field mask includes. A new view model therefore re-reads
            // all seven fields and moves each registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId reports a change. Returning true
        // tells the base class a rebind is needed. The cast type must match what executeBindings
        // registered under that id, which is ObservableField<Boolean> only for id 6.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNicknameField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInviteField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePasswordField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCodeField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeConfirmPasswordField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAgreeField((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangePhoneField(ObservableField<String> ObservablePhone, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set. Any other id
        // is ignored and returns false, so no rebind is scheduled. The same rule holds in each
        // handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1, which executeBindings tests through mask 0x301, so only
                    // passwordText's text is refreshed from the phone field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNicknameField(ObservableField<String> ObservableNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteField(ObservableField<String> ObservableInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordField(ObservableField<String> ObservablePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeField(ObservableField<String> ObservableCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPasswordField(ObservableField<String> ObservableConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeField(ObservableField<Boolean> ObservableAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a field change that arrives during this pass
            // sets bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RegisterViewModel viewModel = this.viewModel;
        String phoneValue;
        String nameValue;
        String professionValue;
        String pwd1Value;
        String confirmPwdValue;
        boolean agreeValue;
        String inviteCodeValue;

        // 0x37f is every field bit plus the view-model and full-rebind bits. For example, if only
        // proxyClick changed (0x80), this test fails, every value defaults to null or false, and
        // no text-setting branch below runs either.
        if ((dirtyFlags & 0x37fL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                // A null view model gives a null field. updateRegistration with null then drops
                // any earlier registration under id 0, and the value becomes null.
                ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
                // Registers the field under local id 0. Later changes to it reach onFieldChange as
                // case 0, which sets 0x1 and matches this branch's mask. The same pattern holds
                // for ids 1 to 6 below.
                updateRegistration(0, phone);
                phoneValue = phone != null ? phone.get() : null;
            } else {
                phoneValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
                updateRegistration(1, name);
                nameValue = name != null ? name.get() : null;
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField<String> inviteCode = viewModel != null ? viewModel.getInviteCode() : null;
                updateRegistration(2, inviteCode);
                inviteCodeValue = inviteCode != null ? inviteCode.get() : null;
            } else {
                inviteCodeValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<String> profession = viewModel != null ? viewModel.getProfession() : null;
                updateRegistration(3, profession);
                professionValue = profession != null ? profession.get() : null;
            } else {
                professionValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> pwd1 = viewModel != null ? viewModel.getPwd1() : null;
                updateRegistration(4, pwd1);
                pwd1Value = pwd1 != null ? pwd1.get() : null;
            } else {
                pwd1Value = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> confirmPwd = viewModel != null ? viewModel.getConfirmPwd() : null;
                updateRegistration(5, confirmPwd);
                confirmPwdValue = confirmPwd != null ? confirmPwd.get() : null;
            } else {
                confirmPwdValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<Boolean> agreed = viewModel != null ? viewModel.getAgreed() : null;
                updateRegistration(6, agreed);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // agreed field leaves the box unchecked.
                agreeValue = ViewDataBinding.safeUnbox(agreed != null ? agreed.get() : null);
            } else {
                agreeValue = false;
            }
        } else {
            inviteCodeValue = null;
            phoneValue = null;
            nameValue = null;
            pwd1Value = null;
            confirmPwdValue = null;
            professionValue = null;
            agreeValue = false;
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // The set is skipped when agreeCheck's checked state already equals the value, which
            // stops the change listener from writing the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, agreeValue);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Attached only on the first full rebind. Passing a null change listener leaves only
            // the inverse listener, which copies the checked state back to the agreed field.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, agreeCheckedListener);
            // The three nulls mean no before, on or after text hooks. Only the inverse listener
            // runs, so each keystroke writes the text back to the field. The field's change then
            // triggers a rebind, and the matching setText below finds the same text.
            TextViewBindingAdapter.setTextWatcher(this.codeText, null, null, null, codeTextListener);
            this.codeClearButton.setOnClickListener(clickListenerThree);
            this.passwordClearButton.setOnClickListener(clickListenerFour);
            this.registerButton.setOnClickListener(clickListenerFive);
            TextViewBindingAdapter.setTextWatcher(this.phoneText, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordText, null, null, null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordText3, null, null, null, confirmPasswordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, inviteCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, nicknameTextListener);
            this.submitButton.setOnClickListener(clickListenerTwo);
            this.tipText.setOnClickListener(clickListenerOne);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its current text already
        // equals the new value. An edit echoed back from the inverse listener therefore does not
        // reset the text or the cursor.
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, professionValue);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, confirmPwdValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordText, phoneValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordText3, pwd1Value);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, inviteCodeValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, nameValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read once, so the whole switch uses one proxy. A sourceId outside 1 to 5 matches no case
        // and does nothing.
        RegisterActivity.ProxyClick proxyClick = this.proxyClick;

        // sourceId is the number given to ClickListener in the constructor: 1 tipText, 2
        // submitButton, 3 codeClearButton, 4 passwordClearButton, 5 registerButton. A click while
        // proxyClick is null does nothing.
        switch(sourceId) {
            case 1: {
                if (proxyClick != null) {
                    proxyClick.chooseGender();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.sendCode();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    proxyClick.toggleConfirmPassword();
                }
                break;
            }
            case 4: {
                if (proxyClick != null) {
                    proxyClick.togglePassword();
                }
                break;
            }
            case 5: {
                if (proxyClick != null) {
                    proxyClick.submit();
                }
                break;
            }
        }
    }
}
