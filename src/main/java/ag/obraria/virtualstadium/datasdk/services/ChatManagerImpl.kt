/*
 * Keeps one chat channel controller per channel id in a state flow and builds missing ones with
 * dependencies fetched from Koin. getOrAddChannel publishes a copied map on each call, while
 * dispose destroys every controller and then empties the current map.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ChannelConfig
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as asReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import braleria.ChatUi.Callbacks.ChatMessagesCollector

class ChatManagerImpl : SessionFactory, KoinComponent {
    val channels: MutableStateFlow<MutableMap<String, ScreenController>> =
        MutableStateFlow(LinkedHashMap())

    init {
        channels.asReadOnlyStateFlow()
    }

    override fun dispose() {
        channels.value.forEach { (_, controller) -> controller.destroy() }
        channels.value.clear()
    }

    override fun getOrAddChannel(
        channelConfig: ChannelConfig,
        messagesCollector: ChatMessagesCollector?,
    ): ScreenController {
        val onNewInsightsCallback =
            InsightsCallbackAdapter(suspendCallback = messagesCollector, syncCallback = null)

        // update can rerun its lambda after losing a compare-and-set, so the controller built on
        // the first attempt is kept here and reused rather than built twice.
        var created: ScreenController? = null
        lateinit var channel: ScreenController
        channels.update { current ->
            val updatedChannels = current.toMutableMap()
            channel =
                updatedChannels.getOrPut(channelConfig.channelId) {
                    created ?: ChatChannelImpl(
                        session = channelConfig,
                        state = get<SessionInfo>(),
                        accountController = get<AccountController>(),
                        onInsightReceived = onNewInsightsCallback,
                        stateSource = get<StateSource>(),
                    ).also { created = it }
                }
            updatedChannels
        }
        // If another caller stored a controller for the same id first, the one built here is
        // destroyed and the stored one is returned.
        created?.takeIf { it !== channel }?.destroy()
        return channel
    }
}
