/*
 * Exclusive navigation-priority interaction that passes its action to onDispatched first, then
 * asks the host to navigate with it.
 */
package arch.interactions

import arch.navigation_actions.NavigationAction

class NavigationInteraction(
    val action: NavigationAction,
    private val onDispatched: (NavigationAction) -> Unit,
) : Interaction {
    override fun getKey() = "navigation"
    override fun getPriority() = InteractionPriority.NAVIGATION
    override fun isExclusive() = true

    override suspend fun execute(host: InteractionHost) {
        onDispatched(action)
        host.navigate(action)
    }
}
