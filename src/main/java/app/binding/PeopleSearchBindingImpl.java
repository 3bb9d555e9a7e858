/*
 * Binds a people search screen: two buttons get click listeners that forward to the current click
 * handler, while the search box, radio group and other views are found by id only. The
 * constructor's invalidateAll sets bit 2, so the first executeBindings attaches both listeners.
 * setClick sets bit 1, which executeBindings does not test; the stubs read clickProxy when a click
 * happens, so a new handler works without a rebind. onClick maps callback id 1 to submit and id 2
 * to submitCleaner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.prople_search.PeopleSearchActivity;
import com.cydabex.zhongdan.R;

import callback.ClickListener;

public class PeopleSearchBindingImpl extends PeopleSearchBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions fill slots 3 to 9, after the three tagged views; the toolbar in
        // slot 3 is wrapped as an included binding.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.profession, 6);
        sViewsWithIds.put(R.id.uid, 7);
        sViewsWithIds.put(R.id.key_word_ll, 8);
        sViewsWithIds.put(R.id.et_search, 9);
    }
    // views

    private final LinearLayoutCompat rootLayout;
    private final MaterialButton submitButton;

    // click handler listener
    private final View.OnClickListener submitClick;
    private final View.OnClickListener searchClick;

    /**
     * Starts with every bit set; the constructor then replaces this with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PeopleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 to 2 for the tagged views, plus the seven ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private PeopleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (MaterialButton) bindings[2]
            , (EditText) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[5]
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (RadioButton) bindings[7]
            );
        // searchButton, slot 2, is passed to the superclass; submitButton, slot 1, is kept in this
        // class.
        this.searchButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (MaterialButton) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(view);
        // listeners
        submitClick = new ClickListener(this, 1);
        searchClick = new ClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setClick(PeopleSearchActivity.SearchClickHandler Click) {
        // The next click uses the new handler without waiting for a rebind.
        this.clickProxy = Click;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 2, the only bit executeBindings checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View v) {
        boolean Click_;
        // A null handler or an unknown id makes the click do nothing.
        switch(callbackId) {
            case 1: {
                // Click != null
                Click_ = clickProxy != null;
                // Click.submit()
                if (Click_) {
                     clickProxy.submit();
                }
                break;
            }
            case 2: {
                // Click != null
                Click_ = clickProxy != null;
                // Click.submitCleaner()
                if (Click_) {
                     clickProxy.submitCleaner();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits a concurrent setter sets are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll: both listeners are attached once, and the search button
        // gets the stub that calls submitCleaner.
        if ((dirtyFlags & 0x2) != 0) {

            this.searchButton.setOnClickListener(searchClick);
            this.submitButton.setOnClickListener(submitClick);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
