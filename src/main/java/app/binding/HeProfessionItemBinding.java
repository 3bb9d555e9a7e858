/*
 * Abstract holder for an item layout with a name text, a value text and an action button, created
 * through the static inflate methods. The two RelativeLayouts given to the constructor are not
 * kept as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

public abstract class HeProfessionItemBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView valueView;
    public final MaterialButton actionButton;
    protected HeProfessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout nameLayout
        , TextView nameView
        , RelativeLayout valueLayout
        , TextView valueView
        , MaterialButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.valueView = valueView;
        this.actionButton = actionButton;
    }
    public static HeProfessionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeProfessionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the item view is not added
        // to it.
        return (HeProfessionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_he_profession, root, attachToRoot, component);
    }
}
