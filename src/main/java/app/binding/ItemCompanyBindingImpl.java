/*
 * Binds one Company.CompanyInfoListBean to a card's logo, name, people grid, address and tag
 * views. setCompanyInfo sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes a snapshot
 * of the flags and writes all five views from the current companyInfo. No fields are observed, so
 * changes inside the bean show only after the setter or invalidateAll runs again.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Company;
import com.cydabex.app.widget.PeopleGridView;

/**
 * Binding for item_company. Every view is found by its binding_N tag; companyInfo feeds them through
 * the CompanyBinding adapters (logo, name, professions, distance) and the address as plain text.
 */
public class ItemCompanyBindingImpl extends ItemCompanyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final MaterialCardView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, and no id map is passed, so every view is found through
        // its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (PeopleGridView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears each tag once its view is mapped.
        this.mboundView0.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.peopleGrid.setTag(null);
        this.addressText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 still triggers the
            // full write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void setCompanyInfo(Company.CompanyInfoListBean companyInfo) {
        this.companyInfo = companyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this lock sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        Company.CompanyInfoListBean info = companyInfo;
        // 0x3 covers both bits, so either one rewrites every view; after setCompanyInfo, 0x1 & 0x3
        // = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info or a null image passes null to the loader.
            com.cydabex.app.utils.binding.CompanyBinding.loadCompanyImage(this.logoImage, info != null && info.getComImage() != null ? info.getComImage().toString() : null);
            com.cydabex.app.utils.binding.CompanyBinding.setCompanyName(this.nameText, info);
            com.cydabex.app.utils.binding.CompanyBinding.setProfessionList(this.peopleGrid, info);
            // A null info clears the address text.
            this.addressText.setText(info != null ? info.getComAddress() : null);
            com.cydabex.app.utils.binding.CompanyBinding.setCompanyDistance(this.tagText, info);
        }
    }
}
