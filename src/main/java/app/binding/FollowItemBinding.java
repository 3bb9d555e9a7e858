/*
 * Declares the views of the item_follow layout as five public final fields, set once by the
 * constructor. It also holds a UserInfoBean that the abstract setUserInfo is declared for and
 * getUserInfo reads back. The static inflate methods take a parent and an attach flag and pass
 * both to the inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.VisitorList;
import com.cydabex.app.widget.PeopleGridView;
import com.cydabex.zhongdan.R;

/**
 * Binding for the {@code item_follow} layout.
 */
public abstract class FollowItemBinding extends ViewDataBinding {

    protected VisitorList.VisitorBean.UserInfoBean userInfo;

    public final RoundedImageView avatarImage;
    public final MaterialTextView nameText;
    public final PeopleGridView imageGrid;
    public final MaterialTextView timeText;
    public final MaterialTextView followText;

    protected FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView avatarImage
            , MaterialTextView nameText
            , PeopleGridView imageGrid
            , MaterialTextView timeText
            , MaterialTextView followText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.imageGrid = imageGrid;
        this.timeText = timeText;
        this.followText = followText;
    }

    /**
     * getUserInfo returns the protected field as it stands, which is null until a bean is set.
     */
    public abstract void setUserInfo(@Nullable VisitorList.VisitorBean.UserInfoBean UserInfo);

    @Nullable
    public VisitorList.VisitorBean.UserInfoBean getUserInfo() {
        return userInfo;
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and passes the parent and attach flag through
        // unchanged.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the layout's root params are resolved against that
        // parent without the view being added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_follow, root, attachToRoot, bindingComponent);
    }
}
