/*
 * Implements the password-reset binding as a two-way link between four ObservableField strings of
 * the view model and four EditText views, plus four click callbacks forwarded to the activity's
 * handler. Setters and observable changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rereads only the fields
 * whose bits are set. When the user types, an InverseBindingListener copies the EditText text back
 * into the matching observable, which in turn marks its bit dirty. Listeners and text watchers are
 * attached only on a full-rebind pass, such as the one the constructor triggers through
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

/**
 * Serves as its own ClickListener.ClickHandler so that all four click listeners funnel into one
 * onClick switch.
 */
public class ForgotPwdActivityBindingImpl extends ForgotPwdActivityBinding implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the toolbar view id to binding slot 13 so mapBindings can find that view by id rather
   * than by a layout binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Image button that receives mCallback3, which calls toggleConfirmPasswordVisibility.
   */
  @NonNull
  private final AppCompatImageButton mboundView11;

  /**
   * Button that receives mCallback1, which calls submit.
   */
  @NonNull
  private final MaterialButton mboundView12;

  @NonNull
  private final LinearLayout mboundView3;

  /**
   * EditText that shows the view model's authCode and feeds edits back through nameWatcher; the
   * watcher reaches it via getEmailEdit.
   */
  @NonNull
  private final EditText mboundView4;

  @NonNull
  private final LinearLayout mboundView6;

  /**
   * Image button that receives mCallback2, which calls toggleNewPasswordVisibility.
   */
  @NonNull
  private final AppCompatImageButton mboundView8;

  @NonNull
  private final LinearLayout mboundView9;

  /**
   * Click listeners are created once in the constructor, and each carries the callback id that
   * onClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * Bit set of pending changes: 0x1 to 0x8 for the four observed fields by registration slot, 0x10
   * for proxyClick, 0x20 for viewModel and 0x40 for a full rebind. It starts as all ones until the
   * constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.toolbar, 13);
  }

  public ForgotPwdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 18 binding slots, which mapBindings fills with views found by layout tag or
    // through the id table; the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18 , sIncludes, sViewsWithIds));
  }
  private ForgotPwdActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares 4 local observable slots, matching the registration ids 0 to 3 used by
    // updateRegistration in executeBindings. The toolbar binding is created only when slot 13
    // holds a view.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (ToolbarBinding) (bindings[13] != null ? ToolbarBinding.bind((View) bindings[13]) : null)
        );
    // Clearing each tag removes the binding marker that mapBindings used to locate the view, so it
    // does not linger as the view's tag.
    this.phoneEdit.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    if (bindings[14] != null) {
      IncludeRootBinding.bind((View) bindings[14]);
    }
    this.mboundView11 = (androidx.appcompat.widget.AppCompatImageButton) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    if (bindings[15] != null) {
      IncludeRootBinding.bind((View) bindings[15]);
    }
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    if (bindings[16] != null) {
      IncludeRootBinding.bind((View) bindings[16]);
    }
    this.mboundView8 = (androidx.appcompat.widget.AppCompatImageButton) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    if (bindings[17] != null) {
      IncludeRootBinding.bind((View) bindings[17]);
    }
    this.codeEdit.setTag(null);
    this.passwordEdit.setTag(null);
    this.submitButton.setTag(null);
    // Tags the root with this binding so the binding can be retrieved from the view later.
    setRootTag(root);
    // listeners
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    // Schedules the first binding pass with the full-rebind bit so that the listeners and watchers
    // get attached.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, means executeBindings still has work
        // to do.
        return mDirtyFlags != 0;
    }
  }

  // flag 0x40 forces a full rebind
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because every mask that executeBindings tests includes 0x40, so
        // this bit alone already makes it reread every field.
        mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bit chosen depends only on the slot given to updateRegistration. Slot 0
    // (confirmPassword) sets 0x1, slot 1 (getPwd1()) sets 0x2, slot 2 (authCode) sets 0x4 and slot
    // 3 (phone) sets 0x8; any other slot is ignored by returning false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAuthCode((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNewPassword((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    // Field id 0 is what an ObservableField reports when its whole value is set, so only that case
    // marks the slot dirty. Returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAuthCode(ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
    // Same rule for slot 1, whose bit 0x2 is tested by mask 0x62 in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPassword(ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
    // Same rule for slot 2, whose bit 0x4 is tested by mask 0x64.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
    // Same rule for slot 3, whose bit 0x8 is tested by mask 0x68.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setProxyClick(@Nullable ForgotPwdActivity.ClickHandler proxyClick) {
    // The proxyClick bit 0x10 appears in no mask in executeBindings, so this rebind changes no
    // view. The click stubs read proxyClick at click time, so a new handler takes effect
    // immediately.
    this.proxyClick = proxyClick;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ForgotPwdViewModel viewModel) {
    // Setting 0x20 makes the next pass match masks 0x61, 0x62, 0x64 and 0x68 (for example 0x20 &
    // 0x61 = 0x20), so all four observables are reread and reregistered from the new view model.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives while views are
    // being updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The locals default to null, so with no view model or a null field the EditText receives null
    // text and that slot's registration is dropped.
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
    java.lang.String viewModelConfirmPasswordGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
    java.lang.String viewModelNewPasswordGet = null;
    java.lang.String viewModelPhoneGet = null;
    com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
    java.lang.String viewModelAuthCodeGet = null;

    // 0x6f is the union of the four field bits, the view-model bit 0x20 and the full bit 0x40.
    // Only proxyClick's 0x10 is left out, because no view depends on it.
    if ((dirtyFlags & 0x6fL) != 0) {


        // Reruns when slot 0 fired (0x1), when the view model changed (0x20) or on a full rebind
        // (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = (viewModel != null) ? viewModel.getConfirmPassword() : null;
                // Registering in slot 0 moves the change listener from any previous observable to
                // this one; a null value just unregisters it.
                updateRegistration(0, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.newPassword
                viewModelNewPassword = (viewModel != null) ? viewModel.getPwd1() : null;
                updateRegistration(1, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.phone
                viewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;
                // phone is registered in slot 3, so its changes arrive as bit 0x8, which mask 0x68
                // checks.
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.authCode
                viewModelAuthCode = (viewModel != null) ? viewModel.getAuthCode() : null;
                // authCode is registered in slot 2, so its changes arrive as bit 0x4.
                updateRegistration(2, viewModelAuthCode);


                if (viewModelAuthCode != null) {
                    // read viewModel.authCode.get()
                    viewModelAuthCodeGet = viewModelAuthCode.get();
                }
        }
    }
    // Each write to an EditText is guarded by the same mask that read its value, so an untouched
    // field keeps its text. TextViewBindingAdapter.setText also skips the write when the text is
    // already equal, which stops a loop between the watcher and this setter.
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
    }
    // Runs only on a full rebind, such as the one invalidateAll requests. On that pass
    // mboundView12 is wired to submit, mboundView8 to toggleNewPasswordVisibility, mboundView11 to
    // toggleConfirmPasswordVisibility and submitButton to requestAuthCode.
    if ((dirtyFlags & 0x40L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
        this.mboundView11.setOnClickListener(mCallback3);
        this.mboundView12.setOnClickListener(mCallback1);
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, nameWatcher);
        this.mboundView8.setOnClickListener(mCallback2);
        TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeWatcher);
        TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        this.submitButton.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // mboundView4 shows authCode.
        TextViewBindingAdapter.setText(this.mboundView4, viewModelAuthCodeGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // codeEdit shows the value read from getPwd1().
        TextViewBindingAdapter.setText(this.codeEdit, viewModelNewPasswordGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // passwordEdit shows confirmPassword.
        TextViewBindingAdapter.setText(this.passwordEdit, viewModelConfirmPasswordGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg) {
    // Each case reads proxyClick into a local at click time, so the null check and the call use
    // the same handler; with no handler set, the click does nothing.
    switch(callbackId) {
        case 1: {
            com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity.ClickHandler proxyClick1 = proxyClick;
            if (proxyClick1 != null) {
                proxyClick1.submit();
            }
            break;
        }
        case 2: {
            com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity.ClickHandler proxyClick2 = proxyClick;
            if (proxyClick2 != null) {
                proxyClick2.toggleNewPasswordVisibility();
            }
            break;
        }
        case 3: {
            com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity.ClickHandler proxyClick3 = proxyClick;
            if (proxyClick3 != null) {
                proxyClick3.toggleConfirmPasswordVisibility();
            }
            break;
        }
        case 4: {
            com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity.ClickHandler proxyClick4 = proxyClick;
            if (proxyClick4 != null) {
                proxyClick4.requestAuthCode();
            }
            break;
        }
    }
  }
  /**
   * Static accessor that nameWatcher uses to reach the private mboundView4.
   */
  static EditText getEmailEdit(ForgotPwdActivityBindingImpl binding) {
    return binding.mboundView4;
  }
  /**
   * Runs after each edit of phoneEdit and stores its text in viewModel.phone. The resulting change
   * marks bit 0x8, and the rebind writes the same text back, which setText ignores. If the view
   * model or its phone field is null, the text is not stored.
   */
  private InverseBindingListener phoneWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of: viewModel.phone.set(phoneEdit text)
          String viewModelPhoneGet = TextViewBindingAdapter.getTextString(phoneEdit);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.phone != null
          boolean viewModelPhoneJavaLangObjectNull = false;
          // viewModel
          ForgotPwdViewModel viewModel = ForgotPwdActivityBindingImpl.this.viewModel;
          // viewModel.phone
          androidx.databinding.ObservableField viewModelPhone = null;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              // The field is fetched anew on each edit, so the watcher follows a view model
              // replaced through setViewModel.
              viewModelPhone = viewModel.getPhone();

              viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
              if (viewModelPhoneJavaLangObjectNull) {




                  viewModelPhone.set(((java.lang.String) (viewModelPhoneGet)));
              }
          }
      }
  };
  /**
   * Same pattern as phoneWatcher: mboundView4 text goes into authCode, which marks bit 0x4.
   */
  private InverseBindingListener nameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of: viewModel.authCode.set(mboundView4 text)
          String viewModelAuthCodeGet = TextViewBindingAdapter.getTextString(getEmailEdit(ForgotPwdActivityBindingImpl.this));
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.authCode != null
          boolean viewModelAuthCodeJavaLangObjectNull = false;
          // viewModel
          ForgotPwdViewModel viewModel = ForgotPwdActivityBindingImpl.this.viewModel;
          // viewModel.authCode
          androidx.databinding.ObservableField viewModelAuthCode = null;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelAuthCode = viewModel.getAuthCode();

              viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
              if (viewModelAuthCodeJavaLangObjectNull) {




                  viewModelAuthCode.set(((java.lang.String) (viewModelAuthCodeGet)));
              }
          }
      }
  };
  /**
   * Same pattern: codeEdit text goes into the field returned by getPwd1(), which marks bit 0x2.
   */
  private InverseBindingListener codeWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of: viewModel.newPassword.set(codeEdit text)
          String viewModelNewPasswordGet = TextViewBindingAdapter.getTextString(codeEdit);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.newPassword != null
          boolean viewModelNewPasswordJavaLangObjectNull = false;
          // viewModel
          ForgotPwdViewModel viewModel = ForgotPwdActivityBindingImpl.this.viewModel;
          // viewModel.newPassword
          androidx.databinding.ObservableField viewModelNewPassword = null;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelNewPassword = viewModel.getPwd1();

              viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
              if (viewModelNewPasswordJavaLangObjectNull) {




                  viewModelNewPassword.set(((java.lang.String) (viewModelNewPasswordGet)));
              }
          }
      }
  };
  /**
   * Same pattern: passwordEdit text goes into confirmPassword, which marks bit 0x1.
   */
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of: viewModel.confirmPassword.set(passwordEdit text)
          String viewModelConfirmPasswordGet = TextViewBindingAdapter.getTextString(passwordEdit);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.confirmPassword != null
          boolean viewModelConfirmPasswordJavaLangObjectNull = false;
          // viewModel
          ForgotPwdViewModel viewModel = ForgotPwdActivityBindingImpl.this.viewModel;
          // viewModel.confirmPassword
          androidx.databinding.ObservableField viewModelConfirmPassword = null;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelConfirmPassword = viewModel.getConfirmPassword();

              viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
              if (viewModelConfirmPasswordJavaLangObjectNull) {




                  viewModelConfirmPassword.set(((java.lang.String) (viewModelConfirmPasswordGet)));
              }
          }
      }
  };
}
