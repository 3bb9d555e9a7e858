/*
 * Declares the fifteen views, one included loading binding and five variables of the dynamic item
 * layout. A generated subclass maps the views, passes them up through the constructor and
 * implements the setters. The getters here return whatever those setters stored, and they are
 * marked nullable, so callers must handle a missing value.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Dynamic;
import com.cydabex.app.ui.dynamic.DynamicFragment;
import com.cydabex.app.ui.dynamic.DynamicType;
import com.cydabex.app.widget.NineImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base binding for the item_dynamic layout.
 */
public abstract class DynamicItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final MaterialTextView statusText;
    public final MaterialButton orderStatusButton;
    public final LinearLayout contentContainer;
    public final AppCompatImageView selfIcon;
    public final NineImageView imageGrid;
    public final LinearLayoutCompat mapLayout;
    public final MaterialTextView intentionText;
    public final MaterialTextView distanceText;
    public final MaterialTextView dateText;
    public final MaterialTextView distanceLabel;
    public final MaterialTextView maskedNameText;
    public final StandardGSYVideoPlayer videoPlayer;
    public final MaterialButton actionButton;
    public final LinearLayout menu;
    /**
     * menuLine is the binding of an included loading layout, not a view.
     */
    public final IncludeLoadingBinding menuLine;

    /**
     * This class never assigns these fields, so they stay null until the subclass setters run.
     */
    protected DynamicFragment.ProxyClick proxyClick;
    protected Dynamic.ClistBean bean;
    protected Boolean followed;
    protected Boolean self;
    protected DynamicType type;

    /**
     * The parameter order differs from the field order, because actionButton, menu and menuLine
     * come right after mapLayout. A subclass must pass its mapped views in this order.
     */
    protected DynamicItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView avatarImage
            , MaterialTextView statusText
            , MaterialButton orderStatusButton
            , LinearLayout contentContainer
            , AppCompatImageView selfIcon
            , NineImageView imageGrid
            , LinearLayoutCompat mapLayout
            , MaterialButton actionButton
            , LinearLayout menu
            , IncludeLoadingBinding menuLine
            , MaterialTextView intentionText
            , MaterialTextView distanceText
            , MaterialTextView dateText
            , MaterialTextView distanceLabel
            , MaterialTextView maskedNameText
            , StandardGSYVideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.orderStatusButton = orderStatusButton;
        this.contentContainer = contentContainer;
        this.selfIcon = selfIcon;
        this.imageGrid = imageGrid;
        this.mapLayout = mapLayout;
        this.intentionText = intentionText;
        this.distanceText = distanceText;
        this.dateText = dateText;
        this.distanceLabel = distanceLabel;
        this.maskedNameText = maskedNameText;
        this.videoPlayer = videoPlayer;
        this.actionButton = actionButton;
        this.menu = menu;
        this.menuLine = menuLine;
    }

    /**
     * Each abstract setter leaves it to the subclass to store the value and schedule a rebind.
     */
    public abstract void setClick(@Nullable DynamicFragment.ProxyClick click);

    @Nullable
    public DynamicFragment.ProxyClick getClick() {
        return proxyClick;
    }

    public abstract void setBean(@Nullable Dynamic.ClistBean bean);

    @Nullable
    public Dynamic.ClistBean getBean() {
        return bean;
    }

    /**
     * followed and self are boxed Booleans, so null is distinct from false, and unboxing a null
     * would throw.
     */
    public abstract void setFollowed(@Nullable Boolean followed);

    @Nullable
    public Boolean getFollowed() {
        return followed;
    }

    public abstract void setSelf(@Nullable Boolean self);

    @Nullable
    public Boolean getSelf() {
        return self;
    }

    /**
     * getType returns null until a type has been set.
     */
    public abstract void setType(@Nullable DynamicType type);

    @Nullable
    public DynamicType getType() {
        return type;
    }
}
