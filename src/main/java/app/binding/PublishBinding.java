/*
 * Holds the views of a publish screen layout, among them three text inputs, an image list and an
 * included toolbar binding. Each is passed once to the constructor and exposed as a final field. A
 * click proxy and a view model live in protected fields with getters. Their setters are abstract,
 * so a subclass decides how each value reaches the views. The inflate helpers create the layout
 * detached from any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.ui.publish.PublishActivity;
import com.cydabex.app.ui.publish.PublishViewModel;
import com.cydabex.zhongdan.R;

public abstract class PublishBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final EditText nameEdit;
    public final RelativeLayout mainLayout;
    public final EditText contentEdit;
    public final TextView titleView;
    public final EditText priceEdit;
    public final LinearLayoutCompat tagLayout;
    public final MaterialTextView countView;
    public final LinearLayout imageLayout;
    public final LinearLayout addLayout;
    public final MaterialButton publishButton;
    public final RecyclerView imageList;
    public final MaterialTextView hintView;
    // views
    protected PublishActivity.ProxyClick proxyClick;
    protected PublishViewModel viewModel;
    /**
     * Binding of the included toolbar, as the subclass constructor passes it.
     */
    public final ToolbarBinding layoutBinding;
    protected PublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayoutCompat toolbarLayout
        , EditText nameEdit
        , RelativeLayout mainLayout
        , EditText contentEdit
        , TextView titleView
        , EditText priceEdit
        , LinearLayoutCompat tagLayout
        , MaterialTextView countView
        , LinearLayout imageLayout
        , LinearLayout addLayout
        , MaterialButton publishButton
        , RecyclerView imageList
        , MaterialTextView hintView
        , ToolbarBinding layoutBinding
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.nameEdit = nameEdit;
        this.mainLayout = mainLayout;
        this.contentEdit = contentEdit;
        this.titleView = titleView;
        this.priceEdit = priceEdit;
        this.tagLayout = tagLayout;
        this.countView = countView;
        this.imageLayout = imageLayout;
        this.addLayout = addLayout;
        this.publishButton = publishButton;
        this.imageList = imageList;
        this.hintView = hintView;
        this.layoutBinding = layoutBinding;
    }
    public abstract void setProxyClick(PublishActivity.ProxyClick ProxyClick);

    public PublishActivity.ProxyClick getProxyClick() {
        return proxyClick;
    }
    public static PublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublishBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return (PublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, null, false, component);
    }
    public abstract void setViewModel(PublishViewModel ViewModel);

    /**
     * Returns the view model last stored in the protected field, or null if none has been stored.
     */
    public PublishViewModel getViewModel() {
        return viewModel;
    }
}
