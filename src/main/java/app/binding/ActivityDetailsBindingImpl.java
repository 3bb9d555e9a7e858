/*
 * Connects a click on the details content layout to the handler's replyToUser. The constructor
 * maps five view slots, builds the toolbar binding from slot 2 when present, creates a single
 * ClickListener with id 1 and invalidates everything. executeBindings installs that listener only
 * when the full-rebind bit 0x4 is pending. onClick ignores the source id because there is only one
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.cydabex.app.ui.details.DetailsActivity;
import com.cydabex.app.ui.details.DetailsViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

import callback.ClickListener;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding implements ClickListener.ClickHandler{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the content layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.multi_type_recycler_view, 3);
        sViewsWithIds.put(R.id.comment_ed, 4);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final View.OnClickListener mSendClickListener;
    /**
     * 0x1 is the callbacks bit and 0x4 the full-rebind bit; the initial -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (MultiTypeRecyclerView) bindings[3]
            , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 returns to onClick as sourceId, which this class does not branch on.
        mSendClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, the one bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable DetailsActivity.DetailsClickHandler callbacks) {
        this.callbacks = callbacks;
        synchronized(this) {
            // executeBindings does not test 0x1, so a handler change does not reattach the
            // listener; onClick looks up the current handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailsViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set during the pass stays pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mSendClickListener);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // With no handler set, the click is dropped.
        boolean callbackArg_0_isNotNull = (callbacks != null);
        if(callbackArg_0_isNotNull) {
            callbacks.replyToUser();
        }
    }
}
