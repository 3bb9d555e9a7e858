/*
 * Declares a single-image item binding that keeps only the image view and leaves inflation and
 * dirty tracking to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    
    
    @NonNull
    public final ImageView imageView;
    protected ItemImageBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }



}
