/*
 * Connects the chat layout to a ChatViewModel in both directions: the model's content field is
 * written into inputEdit, and text typed into inputEdit is written back through contentCallback. A
 * new view model, a content change or invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings() then takes and clears those bits under the lock and does only the work
 * they select. The content field is watched through local slot 0, so onFieldChange and the
 * updateRegistration call must use that same index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.chat.ChatViewModel;
import com.cydabex.app.widget.NoClickFrameLayout;
import com.cydabex.zhongdan.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * No layouts are included here, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 6 of the 7-slot array built in the public constructor; slot 0 is
     * the root and slot 1 is inputEdit.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.map_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.send_ll, 5);
        sViewsWithIds.put(R.id.send, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentCallback = new androidx.databinding.InverseBindingListener() {
        // Runs when inputEdit's text changes and copies that text into viewModel.getContent(). The
        // edit is dropped when either the view model or its field is null, so text typed before
        // setViewModel stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent()
            String contentInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChatViewModel viewModel = ActivityChatBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getContent() != null
                boolean viewModelContentJavaLangObjectNull = false;
                // viewModel.getContent()
                ObservableField<String> viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.set((String) (contentInt));
                }
            }
        }
    };

    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (NoClickFrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[5]
            , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            );
        // Clears the tag that mapBindings used to locate this view.
        this.inputEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees 0x4, which makes executeBindings() both set the text
        // and install contentCallback.
        invalidateAll();
    }
    /**
     * A whole-value change arrives as fieldId 0 and marks flag 0x1. Any other id is not handled
     * and returns false, so no rebind is requested.
     */
    private boolean onChangeContentField(ObservableField<String> content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentField((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 re-reads content on the next pass (0x2 & 0x7 != 0) but does not reinstall the
            // text watcher (0x2 & 0x4 == 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change that arrives during this
        // pass sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelContent = null;
        String viewModelContentText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getContent()
                viewModelContent = viewModel.getContent();
            }
            // Moves the slot-0 listener to the current content field. With a null view model it
            // gets null, which stops watching the previous field.
            updateRegistration(0, viewModelContent);


            if (viewModelContent != null) {
                // read viewModel.getContent().get()
                viewModelContentText = viewModelContent.get();
            }
        }

        // With a null view model or field the text is null and the view is cleared. Text echoed
        // back by contentCallback does not loop, because TextViewBindingAdapter.setText leaves the
        // view alone when the text already matches.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelContentText);
        }
        // Only invalidateAll sets 0x4, so the watcher is installed once and not on every content
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, contentCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * This initializer runs after super() returns. invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
