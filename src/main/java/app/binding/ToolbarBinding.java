package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding whose root view is the toolbar itself, so getRoot() and toolbar return the same object.
 */
public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarBinding(@NonNull MaterialToolbar rootView1, @NonNull MaterialToolbar toolbar1) {
        this.rootView = rootView1;
        this.toolbar = toolbar1;
    }

    /**
     * @return the root view of this binding
     */
    @NonNull
    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Fails at once on null instead of building a binding that holds null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a MaterialToolbar.
        MaterialToolbar toolbar = (MaterialToolbar) rootView;
        return new ToolbarBinding((MaterialToolbar) rootView, toolbar);
    }
}
