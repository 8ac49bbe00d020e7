/*
 * Sets up a chat channel session for a logged-in user and does nothing otherwise. run builds a
 * ChannelConfig from the channel id and language, creates a session through the SessionFactory
 * resolved from the view model with a ChatMessagesCollector as the message handler, and stores
 * that session in the view model's session flow. When the odds setting is UK it also asks the
 * ListStore to load.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.LanguageCode
import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ChannelConfig
import ag.obraria.virtualstadium.datasdk.services.ListStore
import ag.obraria.virtualstadium.datasdk.services.SessionFactory
import ag.obraria.virtualstadium.braleria.settings.OtherSettings
import ag.obraria.virtualstadium.braleria.settings.UISettings
import ag.obraria.virtualstadium.braleria.state.MatchStateStore
import analytics.ChatViewModel2
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import timber.log.Timber

class ChatChannelInitJob(
    private val viewModel: ChatViewModel2,
    private val channelId: String,
    private val language: LanguageCode,
    private val settingsRepo: OtherSettings,
    private val oddsSettings: UISettings,
    private val loginState: State<LoginState>,
    private val draftState: MatchStateStore
) {

    fun run() {
        //only if logged in
        if (loginState.value.loginStatus == LoginStatus.LOGGED_IN) {
            val sessionRequest = ChannelConfig(
                channelId,
                language
            )

            val oddsType = oddsSettings.otherSettings.oddsType

            val primaryMessageHandler = ChatMessagesCollector(
                matchStateStore = draftState
            )

            Timber.d("ChatViewModel: Initializing channel and states!")

            // The lambda ignores the previous value, so update replaces any existing session with
            // the newly created one rather than reusing it.
            viewModel.session.update {
                viewModel.get<SessionFactory>().createSession(
                    sessionRequest,
                    primaryMessageHandler
                )
            }

            if (oddsType == OddsType.UK) {
                viewModel.get<ListStore>().load()
            }
        }
    }
}
