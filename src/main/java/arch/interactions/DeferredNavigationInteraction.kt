/*
 * Exclusive navigation-priority interaction that runs its action only when the host's current
 * activity is the instance it was created with. That instance is held weakly.
 */
package arch.interactions

import android.app.Activity
import java.lang.ref.WeakReference

class DeferredNavigationInteraction(
    owner: Activity,
    private val action: Runnable
) : Interaction {
    private val ownerRef = WeakReference(owner)
    override fun getKey() = "deferred_navigation"
    override fun getPriority() = InteractionPriority.NAVIGATION
    override fun isExclusive() = true

    override suspend fun execute(host: InteractionHost) {
        if (host.getActivity() === ownerRef.get()) {
            action.run()
        }
    }
}
