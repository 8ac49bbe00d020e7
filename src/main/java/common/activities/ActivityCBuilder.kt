package common.activities

import android.app.Activity
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/**
 * Builds the activity component ([ActivityComponentImpl]) for one activity: Hilt's generated builder, which no file
 * declares (the retained component built it under an R8 name); Hilt's activity component manager asks the retained
 * component for it.
 */
class ActivityCBuilder(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val retainedComponent: ActivityComponent
) : ActivityComponentBuilder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityCBuilder {
        this.activity = activity
        return this
    }

    override fun build(): dagger.hilt.android.components.ActivityComponent =
        ActivityComponentImpl(singletonComponent, retainedComponent, androidx.compose.foundation.text.c1, activity!!)
}
