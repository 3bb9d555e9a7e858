/*
 * Binds a visitor list item from a UserInfoBean, updating five views through image and visitor
 * binding adapters. setUserInfo sets bit 1 and invalidateAll sets bit 2. executeBindings tests
 * both with one mask, so either path reruns every adapter. A loading layout included in the card
 * is bound, but its binding is not kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.VisitorList;
import com.cydabex.app.utils.binding.ImageBinding;
import com.cydabex.app.utils.binding.VisitorBindings;
import com.cydabex.app.widget.PeopleGridView;

public class VisitorItemBinding extends FollowItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final MaterialCardView cardView;
    private long mDirtyFlags = -1L;
    public VisitorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the card at 0, five tagged views at 1 to 5, and the included loading layout
        // at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private VisitorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (RoundedImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (PeopleGridView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        if (bindings[6] != null) {
            // The included binding is created but not stored, so nothing here updates it later.
            IncludeLoadingBinding.bind((View) bindings[6]);
        }
        this.imageGrid.setTag(null);
        this.timeText.setTag(null);
        this.followText.setTag(null);
        setRootTag(view);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setUserInfo(VisitorList.VisitorBean.UserInfoBean UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 1 falls within mask 0x3 in executeBindings, so a new bean reruns every view
            // update.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 and drops any pending bit 1; mask 0x3 still matches, so no update is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialiation
        VisitorList.VisitorBean.UserInfoBean userInfo = this.userInfo;
        String userInfoUName = null;
        String userInfoUImage = null;
        // With a null userInfo, name and image stay null and the adapters below receive nulls,
        // including userInfo itself for the three visitor adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.UName
                    userInfoUName = userInfo.getUName();
                    // read userInfo.UImage
                    userInfoUImage = userInfo.getUImage();
                }
        }
        // Same mask, so the adapters run only in a pass where the values were read above. The
        // company, profession and distance adapters take the whole bean rather than single fields.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBinding.loadImage(this.avatarImage, userInfoUImage);
            VisitorBindings.bindVisitorCompany(this.nameText, userInfo);
            VisitorBindings.bindVisitorProfessions(this.imageGrid, userInfo);
            VisitorBindings.bindVisitorDistance(this.timeText, userInfo);
            ImageBinding.setMaskedText(this.followText, userInfoUName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
}
