/*
 * Declares the splash layout binding, exposing only the ad container frame; the image view passed
 * to the constructor is not stored. inflate uses the default binding component and casts the
 * inflated binding to this type, so the concrete class is whatever the binding framework registers
 * for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.zhongdan.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    
    
    @NonNull
    public final FrameLayout adContainer;
    protected ActivitySplashBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, FrameLayout adContainer, ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }




    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object mComponent) {
        // The root is neither parented nor attached, which is left to the caller.
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, mComponent);
    }
}
