/*
 * Two-way binds the login screen. Three ObservableFields on LoginViewModel (pwd, uid and agreed)
 * drive the two edit texts and the check box, and user edits flow back through
 * InverseBindingListeners into the same fields. Changes from either side set bits in dirtyFlags.
 * executeBindings then reads only the fields whose bits are set and re-registers each observable,
 * so later set calls arrive in onFieldChange. Five ClickListener callbacks route taps to the
 * LoginActivity.ClickHandler, which is read at tap time.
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
import com.cydabex.app.ui.login.LoginActivity;
import com.cydabex.app.ui.login.LoginViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class LoginBindingImpl extends LoginBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * These views have ids but no binding tags, so mapBindings stores them at these indices, after
   * the root at 0 and the tagged views at 1 to 8.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.cydabex.zhongdan.R.id.toolbar, 9);
    VIEWS_WITH_IDS.put(com.cydabex.zhongdan.R.id.privacy_ll, 10);
    VIEWS_WITH_IDS.put(com.cydabex.zhongdan.R.id.agree, 11);
    VIEWS_WITH_IDS.put(com.cydabex.zhongdan.R.id.tip, 12);
  }


  // writes the check box state back into viewModel.agreed
  private InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // The checked state is read first; with no view model or no agreed field the change is
          // dropped, and the box keeps what the user chose.
          boolean callbackArg_0 = agreeCheckBox.isChecked();
          // localize variables for thread safety
          LoginViewModel viewModel = LoginBindingImpl.this.viewModel;

          if (viewModel != null) {
              ObservableField<Boolean> viewModelAgreed = viewModel.getAgreed();
              if (viewModelAgreed != null) {
                  viewModelAgreed.set(callbackArg_0);
              }
          }
      }
  };
  // writes the text back into viewModel.pwd
  private InverseBindingListener accountEdittandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // This fires on every text change from the watcher installed in executeBindings; a null
          // view model or field discards the edit.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
          // localize variables for thread safety
          LoginViewModel viewModel = LoginBindingImpl.this.viewModel;

          if (viewModel != null) {
              ObservableField<String> viewModelPwd = viewModel.getPwd();
              if (viewModelPwd != null) {
                  viewModelPwd.set(callbackArg_0);
              }
          }
      }
  };
  // writes the text back into viewModel.uid
  private InverseBindingListener passwordEdittandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Same null handling as above: the edit is discarded unless both the view model and the
          // uid field exist.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
          // localize variables for thread safety
          LoginViewModel viewModel = LoginBindingImpl.this.viewModel;

          if (viewModel != null) {
              ObservableField<String> viewModelUid = viewModel.getUid();
              if (viewModelUid != null) {
                  viewModelUid.set(callbackArg_0);
              }
          }
      }
  };
  /**
   * Bits: 0x1 pwd field, 0x2 uid field, 0x4 agreed field, 0x8 listener, 0x10 viewModel, 0x20 full
   * refresh. All stay set until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  private final LinearLayoutCompat rootLayout;

  private final AppCompatImageButton eyeButton;

  /**
   * The constructor pairs each callback with an id from 1 to 5 that selects the branch in onClick;
   * the field number is not the id. Example: mCallback0 carries id 1 and is set on the eye button,
   * so its tap runs case 1.
   */
  private final View.OnClickListener mCallback0;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback2;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0, the eight tagged views at 1 to 8 and the four id-only views
    // at 9 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Only fieldId 0, the whole-object notice that ObservableField.set sends, marks the field dirty;
   * any other id returns false, so no rebind is requested.
   */
  private boolean onChangeAgreedField(ObservableField<Boolean> AgreedField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAccountField(ObservableField<String> AccountField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordField(ObservableField<String> PasswordField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is viewModel.pwd,
   * 1 is viewModel.uid and 2 is viewModel.agreed, which map to dirty bits 0x1, 0x2 and 0x4. The
   * casts hold because each slot only ever registers that type of field.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAccountField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangePasswordField((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeAgreedField((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setListener(LoginActivity.ClickHandler listener) {
    this.listener = listener;
    synchronized(this) {
      // 0x8 is outside every mask in executeBindings, so replacing the listener redraws nothing;
      // the next tap in onClick picks up the new one.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(LoginViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 lies inside the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
      // re-registers all three fields.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x20 is left, and every mask includes it, so the first pass binds all fields and
      // installs every listener.
      this.dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int _internalCallbackId, View view) {
    // Each case copies the listener to a local and skips the call when it is null; an id outside 1
    // to 5 does nothing.
    switch(_internalCallbackId) {
      case 1: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        LoginActivity.ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onTogglePasswordClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        LoginActivity.ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onLoginClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // listener
        LoginActivity.ClickHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onForgotPwdClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        LoginActivity.ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onRegisterClick();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        LoginActivity.ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onFeedbackClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped under the lock, so a field change that fires during this pass sets
    // bits for a fresh pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> viewModelPwd = null;
    LoginViewModel viewModel = this.viewModel;
    String viewModelPwdGet = null;
    ObservableField<String> viewModelUid = null;
    ObservableField<Boolean> viewModelAgreed = null;
    String viewModelUidGet = null;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelAgreedGet = false;
    Boolean viewModelAgreedGet = null;

    // 0x37 is the union of the three field masks; a pass caused only by setListener (0x8) skips
    // every read.
    if ((dirtyFlags & 0x37L) != 0) {


        // Example: typing in accountEdit sets viewModel.pwd, onFieldChange(0, ..., 0) sets 0x1,
        // and 0x1 & 0x31 is nonzero, so only this block and the accountEdit setText below run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                // This runs even when viewModelPwd is null, which drops the listener left on a
                // previous model's field; slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uid
                    viewModelUid = viewModel.getUid();
                }
                updateRegistration(1, viewModelUid);


                if (viewModelUid != null) {
                    // read viewModel.uid.get()
                    viewModelUidGet = viewModelUid.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.getAgreed();
                }
                updateRegistration(2, viewModelAgreed);


                // If agreed or its value is null, safeUnbox below yields false, and the box is
                // shown unchecked.
                if (viewModelAgreed != null) {
                    // read viewModel.agreed.get()
                    viewModelAgreedGet = viewModelAgreed.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelAgreedGet = ViewDataBinding.safeUnbox(viewModelAgreedGet);
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, androidDatabindingViewDataBindingSafeUnboxViewModelAgreedGet);
    }
    // Listeners are installed only on a full refresh; the inverse listeners read this.viewModel
    // each time they fire, so a later setViewModel needs no reinstall.
    if ((dirtyFlags & 0x20L) != 0) {

        CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
        this.forgotPasswordText.setOnClickListener(mCallback5);
        this.registerText.setOnClickListener(mCallback3);
        this.loginButton.setOnClickListener(mCallback1);
        this.eyeButton.setOnClickListener(mCallback0);
        TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEdittandroidTextAttrChanged);
        this.privacyText.setOnClickListener(mCallback2);
        TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEdittandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // TextViewBindingAdapter.setText returns early when the view already shows equal text,
        // which ends the round trip that the text watcher started.
        TextViewBindingAdapter.setText(this.accountEdit, viewModelPwdGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.passwordEdit, viewModelUidGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves the observable slots used by updateRegistration; the
    // toolbar binding is created only when the included view was found.
    super(bindingComponent, root, 3
        , (TextView) bindings[11]
        , (CheckBox) bindings[5]
        , (TextView) bindings[8]
        , (MaterialTextView) bindings[7]
        , (MaterialButton) bindings[4]
        , (LinearLayout) bindings[10]
        , (EditText) bindings[2]
        , (MaterialTextView) bindings[6]
        , (TextView) bindings[12]
        , bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null
        , (EditText) bindings[1]
        );
    // Clearing the binding tags that the layout placed on these views frees each view's tag for
    // other use.
    this.agreeCheckBox.setTag(null);
    this.forgotPasswordText.setTag(null);
    this.registerText.setTag(null);
    this.loginButton.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.eyeButton = (AppCompatImageButton) bindings[3];
    this.eyeButton.setTag(null);
    this.accountEdit.setTag(null);
    this.privacyText.setTag(null);
    this.passwordEdit.setTag(null);
    setRootTag(root);
    this.mCallback0 = new ClickListener(this, 1);
    this.mCallback3 = new ClickListener(this, 4);
    this.mCallback1 = new ClickListener(this, 2);
    this.mCallback5 = new ClickListener(this, 5);
    this.mCallback2 = new ClickListener(this, 3);
    // Replaces the all-ones start value with the full-refresh bit, so the first pass reads every
    // field and installs every listener.
    invalidateAll();
  }
}
