/*
 * Wires the left and right panels of the chat list layout to a click proxy. A full rebind attaches
 * two listeners whose ids 1 and 2 lead to propaganda and startBusiness. The setters store their
 * value, set a dirty bit and request a rebind, but executeBindings acts only on the full-rebind
 * bit. The proxy is therefore read at tap time rather than bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.chat.ChatListFragment;
import com.cydabex.app.ui.chat.ChatViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

import callback.ClickListener;

/**
 * Binding for fragment_chat_list. No expression reads its variables; a full rebind routes taps on
 * leftPanel to proxyClick.propaganda() and on rightPanel to proxyClick.startBusiness().
 */
public class FragmentChatListBindingImpl extends FragmentChatListBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    /**
     * Bits are 0x1 for the view model, 0x2 for the click proxy and 0x4 for a full rebind. The
     * constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, at slot 3. Slots 1 and 2 are the panels, cast and
        // untagged in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.multi_type_recycler_view, 3);
    }

    public FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (MultiTypeRecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(root);
        clickListenerOne = new ClickListener(this, 1);
        clickListenerTwo = new ClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report here.
        return false;
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(ChatListFragment.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setProxyClick leaves a snapshot of 0x2, which fails this test, so nothing is
        // rebound and the listeners from the first pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftPanel.setOnClickListener(clickListenerOne);
            this.rightPanel.setOnClickListener(clickListenerTwo);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChatListFragment.ProxyClick proxyClick = this.proxyClick;
        // Taps before a proxy is set are ignored.
        if (proxyClick == null) {
            return;
        }
        // Any id other than 1 goes to startBusiness.
        if (sourceId == 1) {
            proxyClick.propaganda();
        } else {
            proxyClick.startBusiness();
        }
    }
}
