// Stands where Hilt's processor generates App_HiltComponents.ActivityRetainedC: the interfaces the activity-retained component serves.
package components;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lists only framework interfaces. The retained component builds activity components through
 * ActivityComponentBuilderEntryPoint and exposes the retained lifecycle entry point. No app class
 * is injected at this level.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
}
