package common.activities

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Builds the activity-retained component ([ActivityComponent]) of the singleton component: Hilt's generated builder,
 * which no file declares; Hilt's activity-retained component manager asks the singleton component for it.
 */
class ActivityRetainedCBuilder(
    @JvmField val singletonComponent: SingletonComponentImpl
) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder {
        this.savedStateHandleHolder = savedStateHandleHolder
        return this
    }

    override fun build(): ActivityRetainedComponent = ActivityComponent(singletonComponent)
}
