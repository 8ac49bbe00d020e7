/*
 * Implements ChatService over a session-info provider and a settings provider, which are both
 * exposed as public properties. Construction keeps no scope or state flow of its own.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.ChatsState
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as toReadOnlyStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class ChatServiceImpl(
    val clientProvider: SessionInfo,
    val settingsProvider: SettingsProvider
) : ChatService, KoinComponent {

    init {
        // Set-up objects whose results are not kept.
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        CoroutineScope(dispatcher)
        MutableStateFlow(ChatsState.EMPTY).toReadOnlyStateFlow()
        kotlinx.coroutines.sync.b_2()
    }
}
