package BranoLio.ui

import common.activities.ActivityComponent2
import common.activities.ActivityComponentImpl

// The dependency-injection helper that stood in InsetsPaddingListener (moved unchanged): it names the app's
// component classes (common.activities), which are not in the build yet, so it stands apart from the holder until
// they are. No file calls it.
class InsetsPaddingListenerDi {
    companion object {
        @JvmStatic
        fun createActivityProvider(
            k: ActivityComponent2,
            i: ActivityComponentImpl,
            h: Int,
        ) = dagger.internal.DoubleCheck.provider(ActivityComponentImpl.SwitchingProvider<Any>(k, i, h))
    }
}
