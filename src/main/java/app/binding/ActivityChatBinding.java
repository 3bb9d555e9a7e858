/*
 * Holds the chat screen's input field, container, message list, send button and bottom bar as
 * final fields that the constructor sets once. A view model that only a subclass can set sits
 * alongside them. The one-argument inflate passes the runtime's default component on to the
 * two-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.chat.ChatViewModel;
import com.cydabex.app.widget.NoClickFrameLayout;
import com.cydabex.zhongdan.R;

/**
 * Abstract binding for activity_chat. setViewModel is left to the subclass, and viewModel is
 * protected for it.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final NoClickFrameLayout container;
    public final RecyclerView recyclerView;
    public final MaterialButton sendButton;
    public final LinearLayout bottomLayout;
    protected ChatViewModel viewModel;
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit
        , NoClickFrameLayout container
        , RecyclerView recyclerView
        , MaterialButton sendButton
        , LinearLayout bottomLayout
        , ToolbarBinding layoutBinding
    ) {
        // The superclass must be set up before the view fields are assigned, as Java requires
        // super() to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.container = container;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.bottomLayout = bottomLayout;
    }
    public abstract void setViewModel(ChatViewModel ViewModel);

    /**
     * Returns what the subclass's setViewModel stored, or null if it hasn't been called.
     */
    public ChatViewModel getViewModel() {
        return viewModel;
    }
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        // Uses the runtime's default binding component, so callers need not pass one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached. The cast throws ClassCastException unless
        // activity_chat yields a ActivityChatBinding.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }
}
