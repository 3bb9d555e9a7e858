/*
 * Binds one people-list card from a PeopleList.ClistBean. The avatar string goes through
 * ImageBinding.loadImage and the name string through ImageBinding.setMaskedText. The whole item
 * goes to three PeopleListBindings helpers for nameTv, peopleGrid and tagTv. It observes nothing,
 * so setItem or invalidateAll must mark it dirty before a rebind updates the card.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydabex.app.data.bean.PeopleList;

public class ItemPeopleBindingImpl extends PeopleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;

  static {
    includes = null;
    // With no id table, every view held here is found by its layout binding tag.
    viewsWithIds = null;
  }

  public ItemPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 is the card root, slots 1 to 5 go to the superclass and slot 6 is an
    // included loading layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7 , includes, viewsWithIds));
  }
  private ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.cydabex.app.widget.PeopleGridView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.avatarImage.setTag(null);
    this.nameTv.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // The included loading layout is bound only when it is present.
    if (bindings[6] != null) {
      IncludeLoadingBinding.bind((View) bindings[6]);
    }
    this.peopleGrid.setTag(null);
    this.tagTv.setTag(null);
    this.infoTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  // flag 0x4 forces a full rebind
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a new item and 0x4 a full rebind; executeBindings tests only their union,
        // 0x6.
        mDirtyFlags = 4;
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
  public void setItem(@Nullable PeopleList.ClistBean Item) {
    // Any call refreshes the whole card; for example, flags 0x2 & 0x6 = 0x2.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemUImage = null;
    java.lang.String itemUName = null;
    // Reading the field once into a local gives the whole pass one consistent item; when it is
    // null, every helper receives null.
    PeopleList.ClistBean Item = item;

    if ((dirtyFlags & 0x6L) != 0) {
        // read Item.uImage, Item.uName
        itemUImage = (Item != null) ? Item.getUImage() : null;
        itemUName = (Item != null) ? Item.getUName() : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // infoTv receives the item's uName through setMaskedText, while nameTv receives the whole
        // item through setCompanyText.
        com.cydabex.app.utils.binding.ImageBinding.loadImage(this.avatarImage, itemUImage);
        com.cydabex.app.utils.binding.PeopleListBindings.setCompanyText(this.nameTv, Item);
        com.cydabex.app.utils.binding.PeopleListBindings.setProfessionAdapter(this.peopleGrid, Item);
        com.cydabex.app.utils.binding.PeopleListBindings.setDistanceText(this.tagTv, Item);
        com.cydabex.app.utils.binding.ImageBinding.setMaskedText(this.infoTv, itemUName);
    }
  }
}
