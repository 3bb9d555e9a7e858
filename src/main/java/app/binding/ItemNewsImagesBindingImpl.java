/*
 * Copies a news item's content string into the text view of an image card. The constructor maps
 * five slots, passes the image grid and container up, binds the included loading layout in slot 3
 * when present without keeping its binding, and invalidates. setItem stores the item and sets bit
 * 0x1. executeBindings reads the item once and sets the text when bit 0x1 or the full-rebind bit
 * 0x4 is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.Code;
import com.cydabex.app.ui.news.NewsViewModel;
import com.cydabex.app.widget.NineImageView;
import com.cydabex.zhongdan.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNewsImagesBindingImpl extends ItemNewsImagesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image grid is looked up by id; slots 0 to 3 are the card root, container, text
        // view and loading include.
        sViewsWithIds.put(R.id.images, 4);
    }
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final MaterialTextView contentText;
    private long mDirtyFlags = -1L;

    public ItemNewsImagesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NineImageView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            );
        this.container.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        if (bindings[3] != null) {
            // The returned binding is not stored.
            IncludeLoadingBinding.bind((View) bindings[3]);
        }
        this.contentText = (MaterialTextView) bindings[2];
        this.contentText.setTag(null);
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
    public void setItem(@Nullable Code item) {
        // The field is written before the flag, so executeBindings, which reads this.item after
        // taking the flags, sees the new value.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsViewModel viewModel) {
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
        java.lang.String itemContent = null;
        // Read into a local once so both checks below use the same item.
        com.cydabex.app.data.bean.Code item = this.item;

        // 0x5 combines the item bit 0x1 and the full-rebind bit 0x4; for example, setItem alone
        // leaves flags at 0x1, and 0x1 & 0x5 is nonzero, so the text is rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemContent null, and it is still passed to
                // TextViewBindingAdapter.setText.
                if (item != null) {
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }
}
