/*
 * Binds one contact row from a ChatContact.Data.Contacts value. The nickname goes into nameTv, the
 * avatar string goes to ImageBinding.loadImage for the rounded image, and the whole contact goes
 * to two ChatBinding helpers for signTv and timeTv. No observables are registered, so the views
 * refresh only when setContact or invalidateAll marks the flags dirty and a rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.mimc.bean.ChatContact;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete subclass of ContactItemBinding: it passes the text views and layouts from the slot
 * array to the superclass and keeps the card root and avatar image as private fields.
 */
public class ItemContactBindingImpl extends ContactItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final RoundedImageView mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by binding tag go into slots 5 and 6.
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.item_dynamic, 5);
    sViewsWithIds.put(com.cydabex.zhongdan.R.id.img_chat_rl, 6);
  }

  public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7 , sIncludes, sViewsWithIds));
  }
  private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local observable slots because the row observes nothing, which is why
    // onFieldChange ignores every change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.signTv.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.nameTv.setTag(null);
    this.timeTv.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit so that the first pass binds the row even before setContact
    // is called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  // flag 0x2 forces a full rebind
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a new contact and 0x2 a full rebind. Both fall in mask 0x3, so either one
        // refreshes every view.
        mDirtyFlags = 2;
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
  public void setContact(@Nullable ChatContact.Data.Contacts Contact) {
    // Any call rebinds the whole row; for example, flags 0x1 & 0x3 = 0x1 passes both checks in
    // executeBindings.
    this.contact = Contact;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String roundedImageViewAndroidStringNickNameContactContact = null;
    java.lang.String roundedImageViewAndroidStringAvatarImageContactContact = null;
    // With a null contact the name and avatar strings stay null, and the helpers also receive
    // null.
    ChatContact.Data.Contacts Contact = contact;

    if ((dirtyFlags & 0x3L) != 0) {
        // read contact.nickName, contact.avatarImage
        roundedImageViewAndroidStringNickNameContactContact = (Contact != null) ? Contact.getNickName() : null;
        roundedImageViewAndroidStringAvatarImageContactContact = (Contact != null) ? Contact.getAvatarImage() : null;
    }
    // All four views depend on the same input, so a single mask covers both the reading and the
    // writing.
    if ((dirtyFlags & 0x3L) != 0) {
        com.cydabex.app.utils.binding.ChatBinding.setLastMessageText(this.signTv, Contact);
        com.cydabex.app.utils.binding.ImageBinding.loadImage(this.mboundView1, roundedImageViewAndroidStringAvatarImageContactContact);
        TextViewBindingAdapter.setText(this.nameTv, roundedImageViewAndroidStringNickNameContactContact);
        com.cydabex.app.utils.binding.ChatBinding.bindUnreadCount(this.timeTv, Contact);
    }
  }
}
