/*
 * Routes the two buttons on the company search layout to the activity's ClickHandler. Construction
 * maps the layout's views into a ten-slot array and passes the typed slots up to the base class.
 * It then clears the views' tags, creates two ClickListener objects keyed by ids 1 and 2, and
 * marks everything dirty. executeBindings later attaches those listeners when the full-rebind bit
 * is set, and onClick dispatches on the id to clear or submit. The dirty-flag field is shared
 * between the setters and executeBindings and is read or written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.company.CompanySearchActivity;
import com.cydabex.zhongdan.R;

import callback.ClickListener;

public class ActivityCompanySearchBindingImpl extends ActivityCompanySearchBinding implements ClickListener.ClickHandler{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps ids of views without expressions to their slot in the bindings array; slots 0 to 2
        // (root and the two buttons) are not listed here, and slot 3 is read as the included
        // toolbar root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.profession, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.key_word_ll, 8);
        sViewsWithIds.put(R.id.et_search, 9);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final MaterialButton mboundView1;
    @NonNull
    private final View.OnClickListener mSearchClickListener;
    @NonNull
    private final View.OnClickListener mClearClickListener;
    /**
     * Bit 0x1 marks a changed callbacks value and 0x2 a full rebind; starting at -1 makes
     * hasPendingBindings report true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanySearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 through 9, matching the id table and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompanySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects; a missing toolbar slot
        // yields a null ToolbarBinding rather than a bind call on null.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (EditText) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[5]
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            );
        // Tags are cleared after mapping so the layout's binding tags do not stay on the views.
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here come back as the sourceId that onClick switches on.
        mSearchClickListener = new ClickListener(this, 1);
        mClearClickListener = new ClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass installs both listeners.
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
            // Assigning rather than OR-ing drops any pending 0x1 bit, which executeBindings does
            // not test anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable CompanySearchActivity.ClickHandler callbacks) {
        this.callbacks = callbacks;
        synchronized(this) {
            // executeBindings acts only on 0x2, so a new handler does not reattach listeners;
            // onClick reads the callbacks field at click time, so the new handler takes effect
            // immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setter that runs
            // during this pass re-marks the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // confirmButton fires search and mboundView1 fires clear. Swapping these listeners
            // swaps what each button does.
            this.confirmButton.setOnClickListener(mSearchClickListener);
            this.mboundView1.setOnClickListener(mClearClickListener);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The null check is done once before the switch; with no handler set, clicks on both
        // buttons are ignored.
        boolean callbackArg_0_isNotNull = (callbacks != null);
        switch(sourceId) {
            case 2: {
                if(callbackArg_0_isNotNull) {
                    callbacks.clear();
                }
                break;
            }
            case 1: {
                if(callbackArg_0_isNotNull) {
                    callbacks.submit();
                }
                break;
            }
        }
    }
}
