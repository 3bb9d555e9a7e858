/*
 * Binding for a home layout with a tab indicator, a ViewPager2 and an alert row, and no bound
 * variables. The constructor takes a 9-slot array from mapBindings and passes five views up to
 * HomeFragmentBinding. It keeps rootLayout2 and frameLayout itself and binds two included layouts
 * when they are present. The dirty flags record only whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeFragment;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.zhongdan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * No variables or observed fields: the local field count is 0, onFieldChange always returns false, and executeBindings()
 * only clears the flags.
 */
public class TabPagerBinding extends HomeFragmentBinding {

    /**
     * The include table is null, and slots 2 and 3 are instead bound by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 4 to 8 are listed here. 0 is frameLayout, 1 is rootLayout2, and 2 and 3 are
        // included layouts, giving the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.scroll_alert, 6);
        sViewsWithIds.put(R.id.alertImage, 7);
        sViewsWithIds.put(R.id.tv_alert, 8);
    }
    // views
    private final LinearLayoutCompat rootLayout2;
    private final FrameLayout frameLayout;

    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and hands the indicator, pager and alert views to the base.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[8]
            , (ViewPager2) bindings[5]
            );
        // These two views stay private to this class and have their mapBindings tags cleared.
        this.rootLayout2 = (LinearLayoutCompat) bindings[1];
        this.rootLayout2.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Each included layout is bound only when its view exists in the inflated layout.
        if (bindings[2] != null) {
            IncludeRootBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            IncludeRootBinding.bind((View) bindings[3]);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no slots to dispatch, no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(HomeFragment.TabClickListener tabClickListener) {

    }

    /**
     * 0x2 is the only bit set here. executeBindings() clears it without binding anything.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Clears under the lock shared with invalidateAll and hasPendingBindings().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Holds all ones until the constructor's invalidateAll narrows it to 0x2, because this
     * initializer runs after super() returns.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
