/*
 * Concrete UserDetailsBinding that fills the profile header from a UserInfoX and routes taps on
 * four views to a UserActions handler. Each setter stores its variable, sets its dirty bit and
 * schedules a pass. executeBindings then reloads the avatar and two text views when user info
 * changed or on a full rebind, and attaches listeners only on a full rebind. onClick reads the
 * current user info and handler at tap time, so replacing either needs no listener change. Every
 * dirty-flag access goes through the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;
import com.cydabex.zhongdan.R;

public class UserDetailsBindingImpl extends UserDetailsBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 are found by id. Slots 0 to 6 are the root, avatar image, nickname and
        // four text views read in the constructor.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ll_avatar, 9);
        sViewsWithIds.put(R.id.my_dynamic, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView followingText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView followerText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView likesText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView postsText;
    // listeners
    private final android.view.View.OnClickListener listener4;
    private final android.view.View.OnClickListener listener2;
    private final android.view.View.OnClickListener listener3;
    private final android.view.View.OnClickListener listener1;

    public UserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (bindings[7] != null) ? ToolbarBinding.bind((android.view.View) bindings[7]) : null
            );
        // Tags are cleared only on the views in slots 0 to 6, not on the ones found by id.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.followingText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.followingText.setTag(null);
        this.followerText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.followerText.setTag(null);
        this.likesText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.likesText.setTag(null);
        this.postsText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.postsText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // listeners
        listener4 = new ClickListener(this, 4);
        listener2 = new ClickListener(this, 2);
        listener3 = new ClickListener(this, 3);
        listener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives the first pass: it satisfies both the 0x9 test and the 0x8 test in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public void setUserInfo(@Nullable com.cydabex.app.data.bean.UserInfoX UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x1 falls inside the 0x9 mask, so the next pass reloads the avatar and texts but
            // does not touch the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.cydabex.app.ui.user_details.UserDetailsActivity.UserActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2. The handler is read in onClick, so storing it is
            // enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydabex.app.ui.user_details.UserDetailsViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callbacks
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Snapshots both fields so one tap works with consistent values.
        com.cydabex.app.data.bean.UserInfoX userInfo = mUserInfo;
        com.cydabex.app.ui.user_details.UserDetailsActivity.UserActions handler = mHandler;

        switch(sourceId) {
            case 2: {
                if (handler != null) {
                    // userInfo may be null here and is passed to the handler as is; only case 1
                    // checks it.
                    handler.openChat(userInfo);
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.reportUser(userInfo);
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.callUser(userInfo);
                }
                break;
            }
            case 1: {
                // Case 1 also requires userInfo because it reads the image from it.
                if (handler != null && userInfo != null) {
                    handler.showImagePreview(userInfo.getUImage());
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null userInfo leaves the image string null, and the three helper calls below still run
        // with those nulls.
        com.cydabex.app.data.bean.UserInfoX userInfo = mUserInfo;
        java.lang.String userInfoUImage = null;
        // 0x9 means user info changed (0x1) or rebind everything (0x8). After setUserInfo the
        // flags are 0x1, and 0x1 & 0x9 = 0x1, so the views refresh. After only setHandler the
        // flags are 0x2, and 0x2 & 0x9 = 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                if (userInfo != null) {
                    // read userInfo.getUImage()
                    userInfoUImage = userInfo.getUImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.cydabex.app.utils.binding.ImageBinding.loadImage(this.avatarImage, userInfoUImage);
            com.cydabex.app.utils.binding.UserInfoBindings.setDistance(this.followingText, userInfo);
            com.cydabex.app.utils.binding.UserInfoBindings.setCompanyBrand(this.nicknameText, userInfo);
        }
        // Listener mapping: the avatar (1) shows the image preview, the follower text (2) opens
        // chat, the likes text (3) calls the user, and the posts text (4) reports the user.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(listener1);
            this.followerText.setOnClickListener(listener2);
            this.likesText.setOnClickListener(listener3);
            this.postsText.setOnClickListener(listener4);
        }
    }
    // dirty flags: 0x1 userInfo changed, 0x2 handler changed, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
