/*
 * Holds the views of a home fragment layout: a root layout, a tab indicator, a title text and a
 * ViewPager2, all passed once to the constructor. A tab click listener sits in a protected field
 * that subclasses fill through setListener. The inflate helpers build the layout without a parent,
 * so the caller must attach the root. The RoundedImageView given to the constructor is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.zhongdan.R;

import app.home.HomeFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for fragment_home. The tab listener arrives through setListener, which a
 * subclass implements.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final MagicIndicator magicIndicator;
    public final TextView titleView;
    public final ViewPager2 viewPager;
    /**
     * Read back through getListener; it stays null until a subclass stores a listener.
     */
    protected HomeFragment.TabClickListener listener;
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imageView
        , RelativeLayout rootLayout
        , MagicIndicator magicIndicator
        , TextView titleView
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.magicIndicator = magicIndicator;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    public abstract void setListener(HomeFragment.TabClickListener TabListener);
    public HomeFragment.TabClickListener getListener() {
        return listener;
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and attachToRoot false: the view is created detached and without parent
        // layout params.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
}
