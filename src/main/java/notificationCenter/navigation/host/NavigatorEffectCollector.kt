/*
 * Collects navigator events and passes each one to the notification center host. An OpenUrl event
 * goes to handleUrl with its url. NavigateUp, Exit and RequireLogin each become an effect that is
 * passed to setEffect.
 */
package notificationCenter.navigation.host

import renlaFen.presentation.components.common.aiCard.StateDefaultSupplier
import com.selrinix.navigation.nav3.NavEvent
import kotlinx.coroutines.flow.FlowCollector

internal class NavigatorEffectCollector(
    private val host: NotificationCenterHostViewModel,
) : FlowCollector<NavEvent> {

    override suspend fun emit(value: NavEvent) {
        when (value) {
            is NavEvent.OpenUrl -> host.handleUrl(value.url)

            NavEvent.NavigateUp -> host.setEffect(StateDefaultSupplier(26))

            NavEvent.Exit -> host.setEffect(io.getstream.chat.android.client.notifications.a_2(3))

            NavEvent.RequireLogin -> host.setEffect(HostSupplier(0))
        }
    }
}
