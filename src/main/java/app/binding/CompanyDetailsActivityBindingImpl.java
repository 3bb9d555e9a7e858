/*
 * Binds the company details layout to a company record and a click handler. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits, then reloads the avatar or attaches click listeners as the bits require. Clicks on the
 * avatar and three text views return through one onClick keyed by callback id, which reads the
 * current handler and record at click time. Dirty bits are guarded by the instance lock because
 * setters and the binding pass may run on different threads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.CompanyInfo;
import com.cydabex.app.ui.company_details.CompanyDetailsActivity;
import com.cydabex.app.ui.company_details.CompanyDetailsViewModel;
import com.cydabex.zhongdan.R;

import callback.ClickListener;
import com.cydabex.app.utils.binding.CompanyBinding;

public class CompanyDetailsActivityBindingImpl extends CompanyDetailsActivityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback19;
    private final MaterialTextView mboundView1;
    private final MaterialTextView mboundView2;
    private final MaterialTextView mboundView3;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indexes 5 to 8 are found by view id. Indexes 0 to 4 are not in this table and come from
        // the layout's binding markers, which is why their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.ll_avatar, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public CompanyDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots: 0 root, 1 avatar, 2 to 4 the three text views, 5 toolbar
        // include, 6 refresh container, 7 avatar row, 8 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompanyDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[6]
            , bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null
            );
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onClick switches on: 1 is the avatar, 2 the first text
        // view, 3 the second and 4 the third, matching the assignments in executeBindings.
        mCallback18 = new ClickListener(this, 3);
        mCallback19 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 2);
        // This sets the full-rebind bit, so the first binding pass both attaches the listeners and
        // loads the image.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: it replaces any pending bits with 0x8, which
            // covers everything because every check in executeBindings includes that bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark anything dirty.
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        CompanyInfo.CompanyInfoBean companyInfo = mCompanyInfo;
        CompanyDetailsActivity.ImageCallActions proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        // Ids 2 to 4 forward the record even when it is null, so their handler methods receive
        // null in that case.
        switch(callbackId) {
            case 1: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // the avatar preview also needs companyInfo for its image
                if (proxyClickJavaLangObjectNull && companyInfo != null) {
                    proxyClick.showImagePreview(companyInfo.getComImage());
                }
                break;
            }
            case 2: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.dialCompany(companyInfo);
                }
                break;
            }
            case 3: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.reportCompany(companyInfo);
                }
                break;
            }
            case 4: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.callCompany(companyInfo);
                }
                break;
            }
        }
    }

    @Override
    public void setProxyClick(CompanyDetailsActivity.ImageCallActions ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new handler only triggers an empty
            // pass. Clicks still pick it up because onClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCompanyInfo(CompanyInfo.CompanyInfoBean CompanyInfo) {
        this.mCompanyInfo = CompanyInfo;
        synchronized(this) {
            // Example: after the first pass, setting a record leaves the flags at 0x4. Since 0x4 &
            // 0xc is non-zero the image reloads, and since 0x4 & 0x8 is zero the listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CompanyDetailsViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view work. A setter that
            // runs during this pass therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // companyInfo.comImage
        String companyInfoComImage = null;
        CompanyInfo.CompanyInfoBean companyInfo = mCompanyInfo;

        if ((dirtyFlags & 0xcL) != 0 && companyInfo != null) {
            companyInfoComImage = companyInfo.getComImage();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null record the loader receives a null path, so what the avatar shows in that
            // case is up to the loader.
            CompanyBinding.loadCompanyImage(this.avatar, companyInfoComImage);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
        }
    }
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 2 (0x4L): companyInfo
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
