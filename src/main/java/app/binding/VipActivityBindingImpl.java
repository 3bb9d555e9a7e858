/*
 * Binds the VIP screen. userInfo drives the remaining-VIP text through
 * VipBindings.setVipRemaining, and two buttons forward clicks to the activity's ProxyClick.
 * Setters OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock, updates the text when user info changed, and attaches the click listeners
 * only on a full rebind. Nothing is observed, so a change made inside a UserInfoX needs another
 * setUserInfo call before it is shown.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.UserInfoX;
import com.cydabex.app.ui.vip.VipActivity;
import com.cydabex.app.ui.vip.VipViewModel;
import callback.ClickListener;

/**
 * Acts as its own click handler so both listeners end in one onClick switch.
 */
public class VipActivityBindingImpl extends VipActivityBinding implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final MaterialTextView mboundView2;

  @NonNull
  private final MaterialButton mboundView3;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without a binding tag are found by id and placed in slots 5, 8, 9 and 10.
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.toolbar, 5);
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.refresh, 8);
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.image, 9);
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.vip_bottom, 10);
  }

  public VipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, filled by layout tag or through the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11 , sIncludes, sViewsWithIds));
  }
  private VipActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots, which matches the empty onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (ToolbarBinding) (bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null)
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageView) bindings[10]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    if (bindings[6] != null) {
      IncludeLoadingBinding.bind((View) bindings[6]);
    }
    if (bindings[7] != null) {
      IncludeLoadingBinding.bind((View) bindings[7]);
    }
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView3.setTag(null);
    this.vipButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  // flag 0x8 forces a full rebind
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks new user info, 0x2 a new click proxy and 0x8 a full rebind.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VipViewModel viewModel) {
  }

  @Override
  public void setProxyClick(@Nullable VipActivity.ProxyClick proxyClick) {
    // Bit 0x2 is tested by no mask in executeBindings because the listeners read proxyClick when a
    // click happens, so this rebind changes no view.
    this.proxyClick = proxyClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setUserInfo(@Nullable UserInfoX userInfo) {
    // Setting 0x1 passes mask 0x9 (0x1 & 0x9 = 0x1), so only the VIP text is redrawn and the
    // listeners stay as they are.
    this.userInfo = userInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock lets changes made during this pass schedule
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.cydabex.app.data.bean.UserInfoX userInfo = this.userInfo;

    // Runs on new user info or on a full rebind; a null userInfo is passed to the helper
    // unchanged.
    if ((dirtyFlags & 0x9L) != 0) {
        com.cydabex.app.utils.binding.VipBindings.setVipRemaining(this.mboundView2, userInfo);
    }
    // Only a full rebind, such as the one the constructor's invalidateAll requests, attaches the
    // listeners: vipButton gets mCallback1 (onVipClick) and mboundView3 gets mCallback2
    // (onFeedBackClick).
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView3.setOnClickListener(mCallback2);
        this.vipButton.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg) {
    switch(callbackId) {
        case 1: {
            // The handler is read into a local at click time; with no handler set, the click is
            // ignored.
            com.cydabex.app.ui.vip.VipActivity.ProxyClick proxyClick1 = proxyClick;
            if (proxyClick1 != null) {
                proxyClick1.onVipClick();
            }
            break;
        }
        case 2: {
            com.cydabex.app.ui.vip.VipActivity.ProxyClick proxyClick2 = proxyClick;
            if (proxyClick2 != null) {
                proxyClick2.onFeedBackClick();
            }
            break;
        }
    }
  }
}
