package common.activities;

/**
 * Abstract type listing the Hilt interfaces the activity component must implement.
 */
public abstract class HiltCommonActivityBase implements dagger.hilt.android.components.a_2,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.c.c_2,
        dagger.hilt.internal.GeneratedComponent {
}
