/*
 * Binds a people list entry and an optional dynamic entry to a card's avatar, name text,
 * profession grid, time text and distance text. It extends NearbyItemBinding, which supplies these
 * view fields and the dynamic and people slots. Each setter stores its object, sets its own dirty
 * bit (0x1 for dynamic, 0x2 for people) and requests a rebind. executeBindings then reads both
 * objects once and calls the ImageBinding and PeopleBindings helpers according to which bits are
 * pending. The 0x4 bit set by invalidateAll makes every helper run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Dynamic;
import com.cydabex.app.data.bean.PeopleList;
import com.cydabex.app.widget.PeopleGridView;

public class ItemPeopleBinding extends NearbyItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView mCardView;
    private long mDirtyFlags = -1L;

    public ItemPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root card, 1 through 5 are the views handed to the superclass, and
        // 6 is the loading include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (PeopleGridView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[1]
            );
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        if (bindings[6] != null) {
            // The returned binding is not stored.
            IncludeLoadingBinding.bind((View) bindings[6]);
        }
        this.gridView.setTag(null);
        this.timeText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setDynamic(@Nullable Dynamic.ClistBean dynamic) {
        // Storing before flagging lets executeBindings read the current value after it takes the
        // flags.
        this.dynamic = dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPeople(@Nullable PeopleList.ClistBean people) {
        this.people = people;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String peopleUImage = null;
        java.lang.String peopleUName = null;
        com.cydabex.app.data.bean.Dynamic.ClistBean dynamic = this.dynamic;
        com.cydabex.app.data.bean.PeopleList.ClistBean people = this.people;

        // 0x7 matches any of the three bits; the inner 0x6 check skips the people reads when only
        // dynamic changed, e.g. flags 0x1 give 0x1 & 0x6 = 0, so the image and name strings stay
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null people leaves both strings null, and the helpers below still run with
                // those nulls.
                if (people != null) {
                    peopleUImage = people.getUImage();
                    peopleUName = people.getUName();
                }
            }
        }
        // Runs for a people change or a full rebind (0x2 or 0x4) but not for a dynamic-only
        // change, so these four views keep their previous content in that case.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cydabex.app.utils.binding.ImageBinding.loadImage(this.avatar, peopleUImage);
            com.cydabex.app.utils.binding.PeopleBindings.bindPeopleCompany(this.nameText, people);
            com.cydabex.app.utils.binding.PeopleBindings.bindPeopleProfessions(this.gridView, people);
            com.cydabex.app.utils.binding.ImageBinding.setMaskedText(this.distanceText, peopleUName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Depends on both objects, so it runs for any pending bit; dynamic or people may still
            // be null if it was never set.
            com.cydabex.app.utils.binding.PeopleBindings.bindPeopleDistance(this.timeText, dynamic, people);
        }
    }
}
