/*
 * Routes a single argument by kind. Kind 0 sends a MessageAction2 through the view model's current
 * session, either as a plain message or as a reply carrying the quoted message id, and returns
 * Unit. Any other kind builds an AvailableCyroVanViewModel from the given factory using the
 * route's args.
 */
package chat.ui

import analytics.ChatViewModel2
import app.compose.holders.MessageAction2
import gr.valdelor.sportsbook.myBets.actions.ProviderByIndex
import gr.valdelor.sportsbook.myBets.viewmodel.ProviderSupplier
import master.details.ui.questions.components.ActionSupplier
import social.feed.domain.models.FeedDefaultsProvider
import cyroVan.available.ui.AvailableCyroVanViewModel
import cyroVan.navigation.AvailableCyroVan

class ChatEventRouter(private val kind: Int, private val owner: Any?) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val sessionFlow = (owner as ChatViewModel2).session
                // When the session flow holds null, both branches do nothing and Unit is still
                // returned.
                when (val action = it as MessageAction2) {
                    is MessageAction2.Default -> {
                        val onFailure = FeedDefaultsProvider(18)
                        sessionFlow.value?.sendMessage(action.text, ProviderSupplier(onFailure))
                    }

                    is MessageAction2.Reply -> {
                        val onFailure = ActionSupplier(17)
                        sessionFlow.value?.sendReply(action.text, action.messageId, ProviderByIndex(onFailure))
                    }
                }
                return Unit
            }
            else -> {
                val route = owner as AvailableCyroVan
                val factory = it as AvailableCyroVanViewModel.Factory
                return factory.create(route.args)
            }
        }
    }
}
