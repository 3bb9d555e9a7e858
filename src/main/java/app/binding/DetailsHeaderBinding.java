/*
 * Binds the header_details layout. The constructor receives each resolved view and keeps it in a
 * public final field. Five bindable variables (item, dynamic type, click handler, flag and view
 * model) are held in protected fields; their setters are abstract and left to a subclass, while
 * the getters just return the stored values. The static inflate methods build an instance from the
 * layout resource through ViewDataBinding.inflateInternal, so callers get a binding whose view
 * references are already set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Dynamic;
import com.cydabex.app.ui.details.DetailsActivity;
import com.cydabex.app.ui.details.DetailsViewModel;
import com.cydabex.app.ui.dynamic.DynamicType;
import com.cydabex.app.widget.NineImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class DetailsHeaderBinding extends ViewDataBinding {
  /**
   * Read back by getItem; since setItem is abstract here, only subclass code writes this field,
   * and it stays null until that happens.
   */
  protected Dynamic.ClistBean item;

  protected DynamicType dynamicType;

  protected DetailsActivity.DetailsClickHandler handler;

  /**
   * Boxed Boolean, so it has three states: true, false, and null before anything stores a value.
   */
  protected Boolean flag;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final NineImageView imageGrid;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final LinearLayout tagLayout;

  protected DetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, MaterialTextView nameText,
      MaterialTextView timeText, MaterialTextView contentText, NineImageView imageGrid,
      LinearLayoutCompat likeLayout, MaterialTextView commentText,
      LinearLayout tagLayout, IncludeLoadingBinding headerView, MaterialTextView followText,
      MaterialTextView likeText, MaterialTextView shareText, MaterialTextView replyText,
      MaterialTextView deleteText, StandardGSYVideoPlayer videoPlayer) {
    // The superclass must be built first, and every final view field below must be assigned
    // exactly once in this constructor or the class will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.imageGrid = imageGrid;
    this.likeLayout = likeLayout;
    this.commentText = commentText;
    this.tagLayout = tagLayout;
    // headerView is the binding object of an included layout, not a plain view, so its own views
    // are reached through it.
    this.headerView = headerView;
    this.followText = followText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.replyText = replyText;
    this.deleteText = deleteText;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public final IncludeLoadingBinding headerView;

  @NonNull
  public final MaterialTextView followText;

  @NonNull
  public final MaterialTextView likeText;

  @NonNull
  public final MaterialTextView shareText;

  @NonNull
  public final MaterialTextView replyText;

  @NonNull
  public final MaterialTextView deleteText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public abstract void setHandler(@Nullable DetailsActivity.DetailsClickHandler handler);

  @Nullable
  public DetailsActivity.DetailsClickHandler getHandler() {
    return handler;
  }

  public abstract void setItem(@Nullable Dynamic.ClistBean item);

  @Nullable
  public Dynamic.ClistBean getItem() {
    return item;
  }

  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The layout is inflated without a parent, so the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root; the cast is unchecked because
    // inflateInternal is generic.
    return ((DetailsHeaderBinding)ViewDataBinding.<DetailsHeaderBinding>inflateInternal(inflater, com.cydabex.zhongdan.R.layout.header_details, null, false, bindingComponent));
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return flag;
  }

  public abstract void setDynamicType(@Nullable DynamicType dynamicType);

  @Nullable
  public DynamicType getDynamicType() {
    return dynamicType;
  }

  protected DetailsViewModel viewModel;

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return viewModel;
  }
}
