/*
 * Binds a profile screen's views to a user-info object, a merchant-account object and a click
 * proxy, and routes view clicks to that proxy. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose bits are set. The six click listeners are attached once, on the
 * first full pass. They look up proxyClick only at click time, so the proxy can be set or replaced
 * at any point.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.MerAccount;
import com.cydabex.app.data.bean.MerAccountX;
import com.cydabex.app.data.bean.UserInfoX;
import com.cydabex.app.ui.mine.MineFragment;
import com.cydabex.app.ui.mine.MineViewModel;
import com.cydabex.app.utils.binding.ImageBinding;
import com.cydabex.app.utils.binding.MiscBindings;
import com.cydabex.zhongdan.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class MineFragmentBindingImpl extends MineFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 10 to 16 of the array that mapBindings fills. Slots 0 to 9 hold
        // views found through their binding tags, so the indexes cast in the private constructor
        // must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.help_video, 13);
        sViewsWithIds.put(R.id.video_player1, 14);
        sViewsWithIds.put(R.id.video_player2, 15);
        sViewsWithIds.put(R.id.video_player3, 16);
    }

    private final LinearLayoutCompat headerLayout;
    private final MaterialTextView merBalanceText;
    private final MaterialTextView helpText;
    private final MaterialTextView userLevelText;

    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerSix;

    /**
     * Bits: 0x1 userInfo, 0x2 merAccount, 0x4 proxyClick, 0x10 full rebind. The initial -1 never
     * reaches executeBindings, because the constructor's invalidateAll replaces it with 0x10
     * first.
     */
    private long mDirtyFlags = -1L;
    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array (slots 0 to 16), which covers every index cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are registered, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayoutCompat) bindings[13]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (bindings[10] != null) ? ToolbarBinding.bind((View) bindings[10]) : null
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (LinearLayout) bindings[4]
        );
        // Clearing each tag after the view has been mapped leaves the tag free for other use; the
        // views are reached through the fields from now on.
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.indentLayout.setTag(null);
        this.headerLayout = (LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);
        this.merBalanceText = (MaterialTextView) bindings[3];
        this.merBalanceText.setTag(null);
        this.helpText = (MaterialTextView) bindings[5];
        this.helpText.setTag(null);
        this.userLevelText = (MaterialTextView) bindings[6];
        this.userLevelText.setTag(null);
        this.balanceText.setTag(null);
        this.levelText.setTag(null);
        this.orderLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new ClickListener(this, 2);
        clickListenerFour = new ClickListener(this, 4);
        clickListenerFive = new ClickListener(this, 5);
        clickListenerThree = new ClickListener(this, 3);
        // Each ClickListener carries its number back as sourceId in onClick. For example, the
        // avatar gets 1, so a tap on it calls proxyClick.avatar().
        clickListenerOne = new ClickListener(this, 1);
        clickListenerSix = new ClickListener(this, 6);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. The 0x10 bit alone selects every branch in
                // executeBindings, so any bits pending before it add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setProxyClick(MineFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the field's own property id (1 here, 10 and 17 below) so that observers
        // of this binding object see the change. The rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        // Sets 0x4, which no branch of executeBindings tests. The new proxy needs no view update
        // because onClick reads it at click time.
        super.requestRebind();
    }

    @Override
    public void setMerAccount(MerAccount MerAccount) {
        this.merAccount = MerAccount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(UserInfoX UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MineViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setters use. A setter that
            // runs during binding therefore sets a bit for the next pass, and that change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfoX userInfo = this.userInfo;
        int userInfoVipInt = 0;
        MerAccount merAccount = this.merAccount;
        String merBalance = null;
        // userInfo views refresh on bit 0x1 or on a full rebind (0x10). For example, dirtyFlags
        // 0x12 gives 0x10 here, so they refresh; dirtyFlags 0x2 gives 0, so they are skipped.
        long userInfoFlags = dirtyFlags & 0x11L;
        String userInfoUImage;
        String userInfoAreaProfessionText;
        String userInfoVipText;

        if (userInfoFlags != 0L) {
            String userInfoAreaProfession;
            // With a null userInfo, the vip count stays 0 and the image stays null. The area text
            // becomes the string "null", because String.valueOf is given a null object.
            if (userInfo != null) {
                userInfoVipInt = userInfo.getVip();
                userInfoAreaProfession = userInfo.getAreaProfession();
                userInfoUImage = userInfo.getUImage();
            } else {
                userInfoAreaProfession = null;
                userInfoUImage = null;
            }
            String userInfoVip = String.valueOf(userInfoVipInt);
            userInfoAreaProfessionText = String.valueOf(userInfoAreaProfession);
            // Turns the int into text and adds a fixed suffix, so vip 30 displays as "30" followed
            // by that suffix.
            userInfoVipText = userInfoVip + "\u5929";
        } else {
            userInfoVipText = null;
            userInfoAreaProfessionText = null;
            userInfoUImage = null;
        }
        // The balance refreshes on 0x2 or 0x10. If merAccount or its inner account is null,
        // merBalance stays null and the concatenation below produces "null" plus the suffix.
        long merAccountFlags = dirtyFlags & 0x12L;
        if (merAccountFlags != 0L) {
            MerAccountX merAccountMerAccount;
            if (merAccount != null) {
                merAccountMerAccount = merAccount.getMerAccount();
            } else {
                merAccountMerAccount = null;
            }
            if (merAccountMerAccount != null) {
                merBalance = merAccountMerAccount.getBalance();
            }
            merBalance = merBalance + "\u5143";
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once. Later
        // partial rebinds leave them in place.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.nameText.setOnClickListener(clickListenerSix);
            this.avatar.setOnClickListener(clickListenerOne);
            this.indentLayout.setOnClickListener(clickListenerTwo);
            this.balanceText.setOnClickListener(clickListenerFive);
            this.levelText.setOnClickListener(clickListenerFour);
            this.orderLayout.setOnClickListener(clickListenerThree);
        }
        if (userInfoFlags != 0L) {
            ImageBinding.loadImage(this.avatar, userInfoUImage);
            TextViewBindingAdapter.setText(this.helpText, userInfoVipText);
            this.userLevelText.setText(userInfoAreaProfessionText);
            // Receives the whole userInfo, which may be null here, and not one derived value.
            MiscBindings.bindCompanyBrand(this.levelText, userInfo);
        }
        if (merAccountFlags != 0L) {
            TextViewBindingAdapter.setText(this.merBalanceText, merBalance);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read once, so every case below uses the same proxy even if setProxyClick runs during the
        // click.
        MineFragment.ProxyClick proxyClick = this.proxyClick;

        switch(sourceId) {
            case 1: {
                if (proxyClick != null) {
                    proxyClick.avatar();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.openMyDynamic();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    proxyClick.openCertification();
                }
                break;
            }
            case 4: {
                if (proxyClick != null) {
                    proxyClick.myEnterprise();
                }
                break;
            }
            case 5: {
                if (proxyClick != null) {
                    proxyClick.openMyWallet();
                }
                break;
            }
            case 6: {
                if (proxyClick != null) {
                    proxyClick.openAccountInfo();
                }
                break;
            }
            default:
                break;
        }
    }
}
