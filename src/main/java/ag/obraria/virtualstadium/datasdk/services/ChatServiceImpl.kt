package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.ChatsState
import ag.obraria.virtualstadium.datasdk.utils.toReadOnlyStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class ChatServiceImpl(
    val clientProvider: ClientProvider,
    val settingsProvider: SettingsProvider
) : ChatService, KoinComponent {

    init {
        // Set-up objects whose results are not kept.
        val dispatcher = kotlinx.coroutines.scheduling.a_2.b
        CoroutineScope(dispatcher)
        toReadOnlyStateFlow(MutableStateFlow(ChatsState.EMPTY))
        kotlinx.coroutines.sync.b_2()
    }
}
