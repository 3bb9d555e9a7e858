/*
 * Fills one item view from a Dynamic.ClistBean plus the self, followed and type values, using bit
 * flags to limit each pass to the views whose inputs changed. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears
 * all bits at once and tests masks to pick which reads and view updates run. Listeners are
 * attached only on the full pass that invalidateAll schedules from the constructor, and taps read
 * the bean and proxy fresh at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Dynamic;
import com.cydabex.app.ui.dynamic.DynamicFragment;
import com.cydabex.app.ui.dynamic.DynamicType;
import com.cydabex.app.utils.binding.DynamicBindings;
import com.cydabex.app.utils.binding.ImageBinding;
import com.cydabex.app.widget.NineImageView;
import com.cydabex.zhongdan.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds one dynamic list item to its bean, the self and followed flags, the dynamic type and a
 * click proxy. Clicks from each ClickListener arrive in onClick, keyed by the source id that
 * listener was created with.
 */
public class DynamicItemBinding extends DynamicItemBaseBinding
        implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id: menu_line goes to slot 22, content_ll to slot 28 and menu to slot 29 of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_line, 22);
        sViewsWithIds.put(R.id.content_ll, 28);
        sViewsWithIds.put(R.id.menu, 29);
    }

    @NonNull
    private final MaterialCardView cardView;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;
    @Nullable
    private final View.OnClickListener onClickListener3;
    @Nullable
    private final View.OnClickListener onClickListener4;
    @Nullable
    private final View.OnClickListener onClickListener5;
    @Nullable
    private final View.OnClickListener onClickListener6;
    @Nullable
    private final View.OnClickListener onClickListener7;
    @NonNull
    private final LinearLayout menuLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final MaterialTextView likeCountText;
    @NonNull
    private final MaterialTextView commentCountText;
    @NonNull
    private final LinearLayout shareLayout;
    @NonNull
    private final MaterialTextView shareCountText;
    @NonNull
    private final LinearLayout moreLayout;
    @NonNull
    private final MaterialTextView titleText;
    /**
     * Pending bits are 0x1 for self, 0x2 for bean, 0x4 for type, 0x8 for followed, 0x10 for click
     * proxy and 0x40 for a full rebind. The all-ones start value is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DynamicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-slot array from the inflated tree, and the private constructor
        // below unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private DynamicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange returns false. Slot 22 is wrapped as an IncludeLoadingBinding only when
        // present; otherwise null is passed.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialButton) bindings[13]
                , (LinearLayout) bindings[28]
                , (AppCompatImageView) bindings[21]
                , (NineImageView) bindings[9]
                , (LinearLayoutCompat) bindings[1]
                , (MaterialButton) bindings[11]
                , (LinearLayout) bindings[29]
                , bindings[22] != null ? IncludeLoadingBinding.bind((View) bindings[22]) : null
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[3]
                , (StandardGSYVideoPlayer) bindings[10]
        );
        this.avatarImage.setTag(null);
        this.statusText.setTag(null);
        this.orderStatusButton.setTag(null);
        this.contentContainer.setTag(null);
        this.selfIcon.setTag(null);
        this.imageGrid.setTag(null);
        this.mapLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // Slots 23 and 27 are bound as loading includes and slots 24 to 26 as root includes, each
        // only when its slot is non-null.
        if (bindings[23] != null) {
            IncludeLoadingBinding.bind((View) bindings[23]);
        }
        if (bindings[27] != null) {
            IncludeLoadingBinding.bind((View) bindings[27]);
        }
        this.menuLayout = (LinearLayout) bindings[14];
        this.menuLayout.setTag(null);
        if (bindings[24] != null) {
            IncludeRootBinding.bind((View) bindings[24]);
        }
        if (bindings[25] != null) {
            IncludeRootBinding.bind((View) bindings[25]);
        }
        if (bindings[26] != null) {
            IncludeRootBinding.bind((View) bindings[26]);
        }
        this.contentLayout = (LinearLayout) bindings[15];
        this.contentLayout.setTag(null);
        this.likeCountText = (MaterialTextView) bindings[16];
        this.likeCountText.setTag(null);
        this.commentCountText = (MaterialTextView) bindings[17];
        this.commentCountText.setTag(null);
        this.shareLayout = (LinearLayout) bindings[18];
        this.shareLayout.setTag(null);
        this.shareCountText = (MaterialTextView) bindings[19];
        this.shareCountText.setTag(null);
        this.moreLayout = (LinearLayout) bindings[20];
        this.moreLayout.setTag(null);
        this.titleText = (MaterialTextView) bindings[8];
        this.titleText.setTag(null);
        this.intentionText.setTag(null);
        this.distanceText.setTag(null);
        this.dateText.setTag(null);
        this.distanceLabel.setTag(null);
        this.maskedNameText.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new ClickListener(this, 1);
        // Source ids as wired in executeBindings: avatarImage uses 1, contentLayout 4, shareLayout
        // 5, contentContainer 7, moreLayout 6, mapLayout 2 and orderStatusButton 3.
        this.onClickListener2 = new ClickListener(this, 4);
        this.onClickListener3 = new ClickListener(this, 5);
        this.onClickListener4 = new ClickListener(this, 7);
        this.onClickListener5 = new ClickListener(this, 6);
        this.onClickListener6 = new ClickListener(this, 2);
        this.onClickListener7 = new ClickListener(this, 3);
        // Schedules the first full pass; every mask tested in executeBindings contains 0x40, so
        // that pass applies all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only 0x10 is set, and no mask tested in executeBindings includes it. onClick reads
     * proxyClick when the click happens, so a new proxy applies from the next click without any
     * view update.
     */
    @Override
    public void setClick(@Nullable DynamicFragment.ProxyClick Click) {
        this.proxyClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable Dynamic.ClistBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            // Bit 0x2 lies in masks 0x42 and 0x46, so a new bean refreshes every bean-driven view
            // plus the type-dependent distance text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        this.followed = Followed;
        synchronized (this) {
            // Bit 0x8 lies only in mask 0x48, so a change touches just contentContainer's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSelf(@Nullable Boolean Self) {
        this.self = Self;
        synchronized (this) {
            // Bit 0x1 lies only in mask 0x41, so only the selfIcon and videoPlayer visibilities
            // are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable DynamicType Type) {
        this.type = Type;
        synchronized (this) {
            // Bit 0x4 passes only the 0x46 test, so a new type reruns just bindDistanceByType,
            // which reads the bean field as it stands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the pending bits; 0x40 alone is enough because every tested
            // mask contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // For example, tapping shareLayout fires onClickListener3, made with id 5, so
        // onCommentClick receives whatever this.bean holds at that moment, possibly null. Every
        // case is a no-op while proxyClick is null.
        switch (sourceId) {
            case 5: {
                Dynamic.ClistBean bean = this.bean;
                // Click != null
                DynamicFragment.ProxyClick Click = this.proxyClick;
                boolean JavadocClick = false;


                JavadocClick = Click != null;
                if (JavadocClick) {


                    Click.onCommentClick(bean);
                }
                break;
            }
            case 6: {
                Dynamic.ClistBean bean1 = this.bean;
                // Click != null
                DynamicFragment.ProxyClick Click1 = this.proxyClick;
                boolean JavadocClick1 = false;


                JavadocClick1 = Click1 != null;
                if (JavadocClick1) {


                    Click1.onNearbyClick(bean1);
                }
                break;
            }
            case 4: {
                Dynamic.ClistBean bean2 = this.bean;
                // Click != null
                DynamicFragment.ProxyClick Click2 = this.proxyClick;
                boolean JavadocClick2 = false;


                JavadocClick2 = Click2 != null;
                if (JavadocClick2) {


                    Click2.onShareClick(bean2);
                }
                break;
            }
            // Id 7 comes from contentContainer, and this is the one case that passes no bean.
            case 7: { // Click != null
                DynamicFragment.ProxyClick Click3 = this.proxyClick;
                boolean JavadocClick3 = false;


                JavadocClick3 = Click3 != null;
                if (JavadocClick3) {


                    Click3.openNewsArticle();
                }
                break;
            }
            case 2: {
                Dynamic.ClistBean bean3 = this.bean;
                // Click != null
                DynamicFragment.ProxyClick Click4 = this.proxyClick;
                boolean JavadocClick4 = false;


                JavadocClick4 = Click4 != null;
                if (JavadocClick4) {


                    Click4.onMapClick(bean3);
                }
                break;
            }
            case 3: {
                Dynamic.ClistBean bean4 = this.bean;
                // Click != null
                DynamicFragment.ProxyClick Click5 = this.proxyClick;
                boolean JavadocClick5 = false;


                JavadocClick5 = Click5 != null;
                if (JavadocClick5) {


                    Click5.onJumpClick(bean4);
                }
                break;
            }
            case 1: {
                Dynamic.ClistBean bean5 = this.bean;
                // Click != null
                DynamicFragment.ProxyClick Click6 = this.proxyClick;
                boolean JavadocClick6 = false;


                JavadocClick6 = Click6 != null;
                if (JavadocClick6) {


                    Click6.onAvatarClick(bean5);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean self = this.self;
        com.cydabex.app.data.bean.Dynamic.ClistBean bean = this.bean;
        com.cydabex.app.ui.dynamic.DynamicType type = this.type;
        java.lang.Boolean followed = this.followed;
        int beanForwardTimes = 0;
        boolean beanSelf = false;
        java.lang.String beanOrderState = null;
        java.lang.Object beanVideo = null;
        java.lang.String beanTask_jurisdiction = null;
        java.lang.String beanFloorPrice = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanUImage = null;
        java.lang.String beanImage1 = null;
        java.lang.String beanUName = null;
        java.lang.String beanOrderCommentCount = null;
        boolean beanFollowed = false;
        int selfVISIBLEGONE = 0;
        int videoPlayerVISIBLE = 0;
        int beanFollowedVISIBLEGONE = 0;
        java.lang.String stringValueOfBeanViews = null;
        java.lang.String beanVideoToString = null;
        int beanViews = 0;
        java.lang.String stringValueOfBeanForwardTimes = null;
        java.lang.String stringValueOfBeanFloorPrice = null;

        // Mask 0x41 means self changed or a full rebind; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x41L) != 0) {
            beanSelf = ViewDataBinding.safeUnbox(self);
            if ((dirtyFlags & 0x41L) != 0) {
                if (beanSelf) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // The two visibilities are opposite: with self true, selfIcon is GONE and videoPlayer
            // VISIBLE; with self false or null, selfIcon shows and the player is GONE.
            selfVISIBLEGONE = beanSelf ? View.GONE : View.VISIBLE;

            videoPlayerVISIBLE = beanSelf ? View.VISIBLE : View.GONE;
        }

        // The first test is implied by the second, since 0x42 is a subset of 0x46. Bean fields are
        // therefore read only on a bean change or a full pass, and a type change alone skips them.
        if (((dirtyFlags & 0x46L) != 0) && ((dirtyFlags & 0x42L) != 0)) {
            // With a null bean every local keeps its default. Both count strings become "0",
            // orderCommentCount stays null, and String.valueOf on the null floorPrice yields the
            // text "null", which bindIntention then receives.
            if (bean != null) {
                // read bean.forwardTimes
                beanForwardTimes = bean.getForwardTimes();
                // read bean.orderState
                beanOrderState = bean.getOrderState();
                // read bean.video
                beanVideo = bean.getVideo();
                // read bean.task_jurisdiction
                beanTask_jurisdiction = bean.getTask_jurisdiction();
                // read bean.floorPrice
                beanFloorPrice = bean.getFloorPrice();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
                // read bean.UImage
                beanUImage = bean.getUImage();
                // read bean.image1
                beanImage1 = bean.getImage1();
                // read bean.UName
                beanUName = bean.getUName();
                // read bean.orderCommentCount
                beanOrderCommentCount = bean.getOrderCommentCount();
                // read bean.views
                beanViews = bean.getViews();
            }


            // read String.valueOf(bean.forwardTimes)
            stringValueOfBeanForwardTimes = "" + beanForwardTimes;


            // read String.valueOf(bean.floorPrice)
            stringValueOfBeanFloorPrice = String.valueOf(beanFloorPrice);


            // read String.valueOf(bean.views)
            stringValueOfBeanViews = "" + beanViews;


            // beanVideoToString stays null when the bean or its video is null, and
            // setupVideoPlayer receives that null.
            if (beanVideo != null) {
                // read bean.video.toString()
                beanVideoToString = beanVideo.toString();
            }
        }
        // Mask 0x48 means followed changed or a full rebind; a null followed unboxes to false, so
        // contentContainer is set to GONE.
        if ((dirtyFlags & 0x48L) != 0) {

            // read ViewDataBinding.safeUnbox(followed)
            beanFollowed = ViewDataBinding.safeUnbox(followed);
            if ((dirtyFlags & 0x48L) != 0) {
                if (beanFollowed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read (ViewDataBinding.safeUnbox(followed)) ? (View.VISIBLE) : (View.GONE)
            beanFollowedVISIBLEGONE = beanFollowed ? View.VISIBLE : View.GONE;

        }
        // Runs only on a bean change or a full pass. likeCountText shows forwardTimes,
        // commentCountText shows views and shareCountText shows orderCommentCount, while titleText
        // and distanceLabel receive the whole bean, even when it is null.
        if ((dirtyFlags & 0x42L) != 0) {

            ImageBinding.loadImage(this.avatarImage, beanUImage);
            DynamicBindings.bindTaskStatus(this.statusText, beanTask_jurisdiction);
            DynamicBindings.bindOrderStatus(this.orderStatusButton, beanOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, stringValueOfBeanForwardTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, stringValueOfBeanViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, beanOrderCommentCount);
            DynamicBindings.bindTitle(this.titleText, bean);
            DynamicBindings.bindIntention(this.intentionText, stringValueOfBeanFloorPrice);
            DynamicBindings.bindDate(this.dateText, beanCreateTime);
            DynamicBindings.bindDistance(this.distanceLabel, bean);
            ImageBinding.setMaskedText(this.maskedNameText, beanUName);
            ImageBinding.setupVideoPlayer(videoPlayer, beanVideoToString, beanImage1, false);
        }
        // Listeners go on only in full passes; later setters need no reattach because every
        // listener reads bean and proxy at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.avatarImage.setOnClickListener(onClickListener1);
            this.orderStatusButton.setOnClickListener(onClickListener7);
            this.contentContainer.setOnClickListener(onClickListener4);
            this.mapLayout.setOnClickListener(onClickListener6);
            this.contentLayout.setOnClickListener(onClickListener2);
            this.shareLayout.setOnClickListener(onClickListener3);
            this.moreLayout.setOnClickListener(onClickListener5);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // contentContainer also carries the id 7 listener, so while followed is false the view
            // is GONE and that tap cannot occur.
            this.contentContainer.setVisibility(beanFollowedVISIBLEGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.selfIcon.setVisibility(selfVISIBLEGONE);
            this.videoPlayer.setVisibility(videoPlayerVISIBLE);
        }
        // Mask 0x46 means bean, type or full rebind; this is the only view update that depends on
        // type, and either argument may be null.
        if ((dirtyFlags & 0x46L) != 0) {

            DynamicBindings.bindDistanceByType(this.distanceText, bean, type);
        }
    }

    /**
     * @return true if the binding has pending updates
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, and after any setter, including
        // setClick even though its bit updates no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
