package di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Its methods getActivityRetainedLifecycle() and activityComponentBuilder() are implemented in
 * ActivityRetainedComponent.
 */
public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
