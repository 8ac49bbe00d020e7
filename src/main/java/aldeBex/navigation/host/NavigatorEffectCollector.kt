/*
 * Receives each value from the back stack's events flow and posts exactly one NavigationEffect
 * through setEffect for each of the four NavEvent kinds.
 */
package aldeBex.navigation.host

import com.selrinix.navigation.nav3.NavEvent
import kotlinx.coroutines.flow.FlowCollector

// Turns navigator events into host effects.
class NavigatorEffectCollector<T>(
    val model: LoyaltyV2HostViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is not checked. A value that is not a NavEvent throws here and propagates out of
        // collect.
        val event = value as NavEvent
        when(event) {
            is NavEvent.OpenUrl -> model.setEffect {
                NavigationEffect.NavigateToUrlEffect(event.url)
            }
            NavEvent.Exit -> model.setEffect {
                NavigationEffect.ExitEffect
            }
            NavEvent.NavigateUp -> model.setEffect { NavigationEffect.NavigateUpEffect }
            NavEvent.RequireLogin -> model.setEffect { NavigationEffect.NavigateToLoginEffect }
        }
    }
}
