/*
 * Combines Hilt's activity-retained component, activity component builder and retained lifecycle
 * entry points into one abstract generated component type with no members.
 */
package common.activities;

public abstract class HiltCommonActivityBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
