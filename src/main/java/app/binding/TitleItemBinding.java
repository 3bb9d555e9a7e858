/*
 * Abstract data-binding base for an item layout, whose constructor passes only the component, root
 * and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {

    protected TitleItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView name
        , TextView category
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
