// Stands where Hilt's processor generates App_HiltComponents.SingletonC: the interfaces the application component serves.
package components;

import app.net.AppInjector;

import com.cydabex.app.utils.ShareUtils;
import com.cydabex.app.utils.binding.ChatBinding;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * AppInjector lets App be injected. The entry points nested in ChatBinding and ShareUtils are how
 * those classes reach singleton bindings. The builder entry point lets the retained component be
 * created from this one.
 */
public abstract class SingletonComponentBase implements AppInjector, ChatBinding.ChatDaoEntryPoint, ShareUtils.ShareEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
