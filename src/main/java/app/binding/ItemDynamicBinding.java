/*
 * Binds a comment row from two beans. The list bean supplies the user's image and name and the
 * comment text. The clist bean, together with the list bean's user info, supplies the distance
 * shown in nameText. Each setter stores its bean, sets one dirty bit, notifies property callbacks
 * and requests a rebind; executeBindings then reapplies only the groups whose masks match.
 * invalidateAll sets bit 2, which every mask includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDynamicBinding extends ItemCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no views are looked up by id.
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView cardView;
    @Override
    protected void executeBindings(){
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags2 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydabex.app.data.bean.Dynamic.ClistBean clistBean = this.clistBean;
        com.cydabex.app.data.bean.DynamicComment.ListBean listBean = this.listBean;
        com.cydabex.app.data.bean.DynamicComment.ListBean.UserInfoBean listBeanUserInfo = null;
        java.lang.String listBeanUserInfoUName = null;
        java.lang.String listBeanUserInfoUImage = null;

        // 0x7 matches any change, because userInfo feeds both groups of views below. A null
        // listBean or userInfo leaves the derived values null, and the helpers receive those
        // nulls.
        if ((dirtyFlags2 & 0x7L) != 0) {
                if (listBean != null) {
                    // read listBean.userInfo
                    listBeanUserInfo = listBean.getUserInfo();
                }


                // The name and image are read only when bit 1 or bit 2 is set. After setClistBean
                // alone the flags are 0x1 and 0x1 & 0x6 is 0, so they stay null here, but they are
                // also not applied below.
                if ((dirtyFlags2 & 0x6L) != 0 && listBeanUserInfo != null) {
                    // read listBean.userInfo.uName
                    listBeanUserInfoUName = listBeanUserInfo.getUName();
                    // read listBean.userInfo.uImage
                    listBeanUserInfoUImage = listBeanUserInfo.getUImage();
                }
        }
        // Same 0x6 mask as the reads above, so a clist-only change never overwrites these views
        // with the unread nulls.
        if ((dirtyFlags2 & 0x6L) != 0) {

            com.cydabex.app.utils.binding.ImageBinding.loadImage(this.avatarImage, listBeanUserInfoUImage);
            com.cydabex.app.utils.binding.DynamicCommentBinding.setCommentText(this.contentText, listBean);
            TextViewBindingAdapter.setText(this.timeText, listBeanUserInfoUName);
        }
        // Runs for either bean, since the distance helper takes both clistBean and listBean's user
        // info.
        if ((dirtyFlags2 & 0x7L) != 0) {

            com.cydabex.app.utils.binding.DynamicCommentBinding.setDistanceText(this.nameText, clistBean, listBeanUserInfo);
        }
    }
    // bit 0: clistBean, bit 1: listBean, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemDynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 card, 1 avatar, 2 to 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes nameText, 3 contentText and 2 timeText, following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone reaches both masks: 0x4 & 0x7 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClistBean(com.cydabex.app.data.bean.Dynamic.ClistBean ClistBean) {
        this.clistBean = ClistBean;
        synchronized(this) {
            // Bit 0 triggers only the distance group, as traced above.
            mDirtyFlags |= 0x1L;
        }
        // 7 here and 2 below are the property ids announced for the two beans.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListBean(com.cydabex.app.data.bean.DynamicComment.ListBean ListBean) {
        this.listBean = ListBean;
        synchronized(this) {
            // Bit 1 is in both masks, so a new listBean refreshes every text view and the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
