/*
 * Concrete FragmentPeopleBinding that turns taps on three LinearLayoutCompat views and a
 * RelativeLayout into calls on a PeopleTabController. Four ClickListener objects are built once in
 * the constructor, each with its own number, and the first binding pass attaches them. onClick
 * switches on that number and reads the current callbacks at tap time. As a result, setCallbacks
 * only sets a flag and never reattaches listeners, and a tap before any controller is set does
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;
import com.cydabex.zhongdan.R;

public class PeopleFragmentBindingImpl extends FragmentPeopleBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id. Slots 0 to 4 are the root, the relative layout and the
        // three layouts that the constructor reads from the array.
        sViewsWithIds.put(R.id.peopleCount, 5);
        sViewsWithIds.put(R.id.followCount, 6);
        sViewsWithIds.put(R.id.multi_type_recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    // listeners
    private final android.view.View.OnClickListener listener3;
    private final android.view.View.OnClickListener listener4;
    private final android.view.View.OnClickListener listener1;
    private final android.view.View.OnClickListener listener2;

    public PeopleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 matches slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PeopleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.cydabex.app.widget.MultiTypeRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The three layouts passed up are read back through the superclass fields so the tags that
        // located them can be cleared.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // listeners
        listener3 = new ClickListener(this, 3);
        listener4 = new ClickListener(this, 4);
        listener1 = new ClickListener(this, 1);
        listener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-everything bit and the only bit that executeBindings acts on.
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
    public void setCallbacks(@Nullable com.cydabex.app.ui.people.PeopleFragment.PeopleTabController Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            // executeBindings tests only 0x8, so this leads to a pass that merely clears flags:
            // flags 0x2 give 0x2 & 0x8 = 0. The new controller still takes effect because onClick
            // reads the field at tap time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the given property id, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydabex.app.ui.people.PeopleViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callbacks
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Copies the field once so the null check and the call use the same controller, even if
        // setCallbacks runs in between.
        com.cydabex.app.ui.people.PeopleFragment.PeopleTabController callbacksValue = callbacks;

        // Per executeBindings, id 1 is the relative layout (search), 2 the first layout, 3 the
        // second and 4 the third. A null controller turns every case into a no-op.
        switch(sourceId) {
            case 3: {
                if (callbacksValue != null) {
                    callbacksValue.selectFollowTab();
                }
                break;
            }
            case 4: {
                if (callbacksValue != null) {
                    callbacksValue.selectCompanyTab();
                }
                break;
            }
            case 1: {
                if (callbacksValue != null) {
                    callbacksValue.onSearchClick();
                }
                break;
            }
            case 2: {
                if (callbacksValue != null) {
                    callbacksValue.selectPeopleTab();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, then does the work outside it. A setter
            // running during the pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, which happens after construction and again
        // only if invalidateAll is called.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstLayout.setOnClickListener(listener2);
            this.secondLayout.setOnClickListener(listener3);
            this.thirdLayout.setOnClickListener(listener4);
            this.relativeRoot.setOnClickListener(listener1);
        }
    }
    // dirty flags: 0x2 callbacks changed, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
