/*
 * Declares the binding for a news item with images: it exposes the container and the image grid
 * view and holds a Code item and a view model that subclasses set. It has no inflate helpers, so
 * instances come from a concrete subclass constructor. The concrete binding fills its text view
 * from item and does not read the view model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.data.bean.Code;
import com.cydabex.app.ui.news.NewsViewModel;
import com.cydabex.app.widget.NineImageView;

public abstract class ItemNewsImagesBinding extends ViewDataBinding {
    
    /**
     * Null until setItem stores a value; executeBindings reads its content string.
     */
    @Nullable
    protected Code item;
    
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final NineImageView imagesView;
    protected ItemNewsImagesBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, NineImageView imagesView, LinearLayoutCompat container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imagesView = imagesView;
        this.container = container;
    }


    public abstract void setItem(@Nullable Code item);

    @Nullable
    public Code getItem() {
        return item;
    }

    protected NewsViewModel viewModel;

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return viewModel;
    }


}
