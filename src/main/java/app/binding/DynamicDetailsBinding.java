/*
 * Binds a dynamic-post details header. Each setter records the item, flag, dynamic type or click
 * handler, marks a dirty bit and requests a rebind, and executeBindings later pushes the changed
 * values into the inherited views. Clicks from six views go through numbered ClickListener
 * instances into onClick, which forwards to the current handler with the current item. The
 * setters, invalidateAll and executeBindings share the bits in mDirtyFlags and read and clear them
 * under the object lock. The constructor runs invalidateAll so that the first pass binds
 * everything and attaches the click listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Dynamic;
import com.cydabex.app.ui.details.DetailsActivity;
import com.cydabex.app.ui.details.DetailsViewModel;
import com.cydabex.app.ui.dynamic.DynamicType;
import com.cydabex.app.utils.binding.DynamicBindings;
import com.cydabex.app.utils.binding.ImageBinding;
import com.cydabex.app.widget.NineImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DynamicDetailsBinding extends DetailsHeaderBinding implements ClickListener.ClickHandler {
    /**
     * No included layouts are declared, so mapBindings finds only tagged views and the IDs listed
     * in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that carry no binding expressions to their slots in the array that mapBindings
     * builds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout layoutRow3;
    private final View.OnClickListener layoutRow2Listener;
    private final LinearLayout layoutRow1;
    private final LinearLayout layoutRow2;
    private final LinearLayout layoutRow4;
    private final View.OnClickListener btnPrimaryListener;
    /**
     * Bitmask of pending changes; executeBindings explains what each bit means. It is only read or
     * written inside synchronized (this).
     */
    private long mDirtyFlags;
    private final MaterialButton btnPrimary;
    private final MaterialTextView tvTime;
    private final MaterialTextView tvCommentCount;
    private final MaterialTextView tvViewCount;
    private final View.OnClickListener layoutRow3Listener;
    private final View.OnClickListener layoutRow4Listener;
    private final View.OnClickListener avatarImageListener;
    private final View.OnClickListener btnSecondaryListener;
    private final MaterialButton btnSecondary;

    static {
        // Slots 20, 26, 27 and 28 hold these views; the constructor binds slot 20 as an included
        // loading layout.
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.menu_line, 20);
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.menu, 26);
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.comment_tv, 27);
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.match_tv, 28);
    }

    public DynamicDetailsBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and fills an array of 29 slots, indexed by the numbers
        // used in the private constructor.
        this(component, view, mapBindings(component, view, 29, sIncludes, sViewsWithIds));
    }

    private DynamicDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Hands the mapped views to the base class by slot. Slot 20 is bound as an included
        // loading layout when it is present, and null is passed otherwise.
        super(component, view, 0, (RoundedImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[18], (MaterialTextView) bindings[27], (NineImageView) bindings[8], (LinearLayoutCompat) bindings[0], (MaterialTextView) bindings[28], (LinearLayout) bindings[26], (bindings[20] != null) ? IncludeLoadingBinding.bind((View) bindings[20]) : null, (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[11], (MaterialTextView) bindings[2], (StandardGSYVideoPlayer) bindings[9]);
        // All bits stay set until invalidateAll below narrows them to the single full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that each view carried so that mapBindings could find it.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.imageGrid.setTag(null);
        this.likeLayout.setTag(null);
        // The included layouts in slots 21, 25 and 22 to 24 are bound only when the slot was
        // filled, and the returned bindings are not kept.
        if (bindings[21] != null) IncludeLoadingBinding.bind((View) bindings[21]);
        if (bindings[25] != null) IncludeLoadingBinding.bind((View) bindings[25]);
        this.btnPrimary = (MaterialButton) bindings[10];
        this.btnPrimary.setTag(null);
        this.btnSecondary = (MaterialButton) bindings[12];
        this.btnSecondary.setTag(null);
        this.layoutRow1 = (LinearLayout) bindings[13];
        this.layoutRow1.setTag(null);
        if (bindings[22] != null) IncludeRootBinding.bind((View) bindings[22]);
        if (bindings[23] != null) IncludeRootBinding.bind((View) bindings[23]);
        if (bindings[24] != null) IncludeRootBinding.bind((View) bindings[24]);
        this.layoutRow2 = (LinearLayout) bindings[14];
        this.layoutRow2.setTag(null);
        this.layoutRow3 = (LinearLayout) bindings[17];
        this.layoutRow3.setTag(null);
        this.layoutRow4 = (LinearLayout) bindings[19];
        this.layoutRow4.setTag(null);
        this.tvCommentCount = (MaterialTextView) bindings[15];
        this.tvCommentCount.setTag(null);
        this.tvTime = (MaterialTextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvViewCount = (MaterialTextView) bindings[16];
        this.tvViewCount.setTag(null);
        this.followText.setTag(null);
        this.likeText.setTag(null);
        this.shareText.setTag(null);
        this.replyText.setTag(null);
        this.deleteText.setTag(null);
        this.videoPlayer.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(view);
        // Each listener carries an ID that onClick switches on: 1 avatar, 2 primary button, 3
        // secondary button, 4 to 6 layout rows 2 to 4. Row 1 gets no listener.
        this.btnSecondaryListener = new ClickListener(this, 3);
        this.avatarImageListener = new ClickListener(this, 1);
        this.layoutRow2Listener = new ClickListener(this, 4);
        this.btnPrimaryListener = new ClickListener(this, 2);
        this.layoutRow3Listener = new ClickListener(this, 5);
        this.layoutRow4Listener = new ClickListener(this, 6);
        // Sets bit 32 so the first executeBindings fills every view and attaches the listeners
        // above.
        invalidateAll();
    }

    @Override
    public void setViewModel(DetailsViewModel viewModel) {
    }

    @Override
    public void setHandler(DetailsActivity.DetailsClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(Dynamic.ClistBean item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setDynamicType(DynamicType dynamicType) {
        this.dynamicType = dynamicType;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Assigns instead of ORing the bits, because 32 alone stands for every binding and earlier
     * partial bits need not survive.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int i, View view) {
        switch (i) {
            case 1:
                Dynamic.ClistBean clistBean = this.item;
                DetailsActivity.DetailsClickHandler detailsClickHandler = this.handler;
                boolean hasListener = detailsClickHandler != null;
                
                if (!hasListener) {
                    break;
                }
                // The item is passed on without a null check, so it can be null if none was set.
                detailsClickHandler.jumpToDynamic(clistBean);
                break;
            case 2:
                Dynamic.ClistBean clistBean2 = this.item;
                DetailsActivity.DetailsClickHandler detailsClickHandler2 = this.handler;
                boolean hasListener2 = detailsClickHandler2 != null;
                
                if (!hasListener2) {
                    break;
                }
                detailsClickHandler2.jumpToTaskPosition(clistBean2);
                break;
            case 3:
                Dynamic.ClistBean clistBean3 = this.item;
                DetailsActivity.DetailsClickHandler detailsClickHandler3 = this.handler;
                boolean hasListener3 = detailsClickHandler3 != null;
                
                if (!hasListener3) {
                    break;
                }
                detailsClickHandler3.jumpToDynamicUser(clistBean3);
                break;
            case 4:
                Dynamic.ClistBean clistBean4 = this.item;
                DetailsActivity.DetailsClickHandler detailsClickHandler4 = this.handler;
                boolean hasListener4 = detailsClickHandler4 != null;
                
                if (!hasListener4) {
                    break;
                }
                detailsClickHandler4.shareDynamic(clistBean4);
                break;
            case 5:
                DetailsActivity.DetailsClickHandler detailsClickHandler5 = this.handler;
                boolean hasListener5 = detailsClickHandler5 != null;
                
                if (!hasListener5) {
                    break;
                }
                detailsClickHandler5.switchToCommentTab();
                break;
            case 6:
                DetailsActivity.DetailsClickHandler detailsClickHandler6 = this.handler;
                boolean hasListener6 = detailsClickHandler6 != null;
                
                if (!hasListener6) {
                    break;
                }
                detailsClickHandler6.switchToNearbyTab();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.flag;
        Dynamic.ClistBean clistBean = this.item;
        DynamicType dynamicType = this.dynamicType;
        int videoVisibility;
        int imageGridVisibility;
        // Dirty bits: 1 flag, 2 item, 4 dynamicType, 8 handler, 32 everything
        long flagDirty = flags & 33;
        // Mask 33 means the flag or everything changed. For example, setFlag(true) sets bit 1,
        // which gives the image grid 8 (GONE) and the video 0 (VISIBLE); false or null reverses
        // them.
        if (flagDirty != 0) {
            boolean flagValue = ViewDataBinding.safeUnbox(bool);
            if (flagDirty != 0) {
                // Bits 64 to 512 record which branch was taken; this method does not read them
                // again.
                flags |= flagValue ? 128L : 64L;
            }
            if ((flags & 33) != 0) {
                flags |= flagValue ? 512L : 256L;
            }
            // The flag shows the video player instead of the image grid
            int gridVisibility = flagValue ? 8 : 0;
            videoVisibility = flagValue ? 0 : 8;
            imageGridVisibility = gridVisibility;
        } else {
            // These zeros are placeholders: visibility is applied only under the same mask 33, so
            // they never reach the views.
            videoVisibility = 0;
            imageGridVisibility = 0;
        }
        long itemOrTypeDirty = flags & 38;
        String orderState;
        String task_jurisdiction;
        String createTime;
        String uImage;
        String image1;
        String uName;
        String orderCommentCount;
        String forwardTimesText;
        String floorPriceText;
        String viewsText;
        String videoString;
        // Item fields are read only when the item or everything is dirty (mask 34). A change to
        // the type alone (bit 4) leaves them null, but they are applied only under mask 34. A null
        // item gives null strings and zero counts.
        if (itemOrTypeDirty != 0 && (flags & 34) != 0) {
            int forwardTimes = clistBean != null ? clistBean.getForwardTimes() : 0;
            orderState = clistBean != null ? clistBean.getOrderState() : null;
            Object video = clistBean != null ? clistBean.getVideo() : null;
            task_jurisdiction = clistBean != null ? clistBean.getTask_jurisdiction() : null;
            String floorPrice = clistBean != null ? clistBean.getFloorPrice() : null;
            createTime = clistBean != null ? clistBean.getCreateTime() : null;
            uImage = clistBean != null ? clistBean.getUImage() : null;
            image1 = clistBean != null ? clistBean.getImage1() : null;
            uName = clistBean != null ? clistBean.getUName() : null;
            orderCommentCount = clistBean != null ? clistBean.getOrderCommentCount() : null;
            int views = clistBean != null ? clistBean.getViews() : 0;
            // String.valueOf turns counts into digits, so 12 views become "12"; a null floor price
            // becomes the text "null".
            forwardTimesText = String.valueOf(forwardTimes);
            floorPriceText = String.valueOf(floorPrice);
            viewsText = String.valueOf(views);
            // The video object is passed on as its toString text, or as null when there is none.
            videoString = video != null ? video.toString() : null;
        } else {
            orderState = null;
            task_jurisdiction = null;
            createTime = null;
            uImage = null;
            image1 = null;
            uName = null;
            orderCommentCount = null;
            forwardTimesText = null;
            floorPriceText = null;
            viewsText = null;
            videoString = null;
        }

        // Mask 34: the item or everything changed, so all item-derived views are refreshed
        // together, including the video player's source and its image1 thumbnail.
        if ((34 & flags) != 0) {
            ImageBinding.loadImage(this.avatarImage, uImage);
            DynamicBindings.bindTaskStatus(this.nameText, task_jurisdiction);
            TextViewBindingAdapter.setText(this.timeText, orderCommentCount);
            DynamicBindings.bindOrderStatus(this.btnSecondary, orderState);
            TextViewBindingAdapter.setText(this.tvCommentCount, forwardTimesText);
            TextViewBindingAdapter.setText(this.tvViewCount, viewsText);
            DynamicBindings.bindTitle(this.tvTime, clistBean);
            DynamicBindings.bindIntention(this.followText, floorPriceText);
            DynamicBindings.bindDate(this.shareText, createTime);
            DynamicBindings.bindDistance(this.replyText, clistBean);
            ImageBinding.setMaskedText(this.deleteText, uName);
            ImageBinding.setupVideoPlayer(this.videoPlayer, videoString, image1, true);
        }
        // Only invalidateAll sets bit 32, so the listeners are attached on the first pass and
        // after any later full invalidation.
        if ((32 & flags) != 0) {
            this.avatarImage.setOnClickListener(this.avatarImageListener);
            this.btnPrimary.setOnClickListener(this.btnPrimaryListener);
            this.btnSecondary.setOnClickListener(this.btnSecondaryListener);
            this.layoutRow2.setOnClickListener(this.layoutRow2Listener);
            this.layoutRow3.setOnClickListener(this.layoutRow3Listener);
            this.layoutRow4.setOnClickListener(this.layoutRow4Listener);
        }
        // Uses the same mask as the visibility computation above, so the values written here
        // always come from the flag.
        if ((flags & 33) != 0) {
            this.imageGrid.setVisibility(imageGridVisibility);
            this.videoPlayer.setVisibility(videoVisibility);
        }
        // Mask 38 (item, type or everything): likeText depends on both the item and dynamicType,
        // so a change to either rebinds it.
        if ((38 & flags) != 0) {
            DynamicBindings.bindDistanceByType(this.likeText, clistBean, dynamicType);
        }
    }
}
