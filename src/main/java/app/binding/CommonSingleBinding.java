/*
 * Plain view binding for the activity_common_single layout. inflate builds the view tree and hands
 * it to bind, which looks up the frame layout and the toolbar by id and wraps the toolbar in its
 * own ToolbarBinding. The result exposes those two children and the root, which must be a
 * LinearLayoutCompat or the cast in bind fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cydabex.zhongdan.R;

public final class CommonSingleBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayoutCompat rootView;

    public final FrameLayout frameLayout;

    public final ToolbarBinding toolbarBinding;

    private CommonSingleBinding(LinearLayoutCompat rootView,
            FrameLayout frameLayout,
            ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static CommonSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and then added by hand when attachToParent is true,
     * so parent must be non-null in that case.
     */
    public static CommonSingleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonSingleBinding bind(View rootView) {
        int id;
        // id holds the last id looked up, so when a lookup fails the break leaves it naming the
        // missing view. For example, if the frame layout is found but the toolbar is absent, the
        // message names R.id.toolbar's resource.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

            return new CommonSingleBinding((LinearLayoutCompat) rootView, frameLayout, toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
