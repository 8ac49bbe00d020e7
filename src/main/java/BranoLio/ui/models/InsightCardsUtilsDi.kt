package BranoLio.ui.models

import common.activities.ActivityComponentImpl
import common.activities.RetainedComponentImpl
import common.activities.SingletonComponentImpl

// The dependency-injection helper that stood in InsightCardsUtils (moved unchanged): it names the app's component
// classes (common.activities), which are not in the build yet, so it stands apart from the holder until they are.
fun InsightCardsUtils.Companion.doubleCheckedProvider(
    singleton: SingletonComponentImpl,
    retained: RetainedComponentImpl,
    activity: ActivityComponentImpl,
    id: Int
): dagger.internal.e<Any> =
    dagger.internal.g.a(ActivityComponentImpl.SwitchingProvider<Any>(singleton, retained, activity, id))

