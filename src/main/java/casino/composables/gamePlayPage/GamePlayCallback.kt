/*
 * Turns one untyped argument into what a non-null handler expects. The type number fixed at
 * construction selects the cast and any event wrapper before the result reaches the callback.
 */
package casino.composables.gamePlayPage

import casino.viewModels.GenericGameViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType
import com.selrinix.ui.compose.SpanOutput
import copilot.views.chat.ChatEvent2
import master.howToPlay.ui.HowToPlayEvent
import social.profile.presentation.ProfileAction

class GamePlayCallback(val type: Int, val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(onHyperLinkClicked: Any?) {
        // Types 4, 6 and 7 forward the cast argument unchanged, so they only check its class; a
        // mismatch throws ClassCastException.
        when (this.type) {
            0 -> { val url = onHyperLinkClicked as String
                callback(GenericGameViewModel.Event.MyAccountButtonClicked(url)) }
            1 -> { val url = onHyperLinkClicked as String
                callback(StorefrontEvent.ItemClicked(url)) }
            2 -> { val url = onHyperLinkClicked as BookCodeTabType
                callback(BookCodeEvent.TabSelected(url)) }
            3 -> callback(ChatEvent2.OnLinkClicked((onHyperLinkClicked as SpanOutput).text, true))
            4 -> callback(onHyperLinkClicked as Int)
            5 -> callback(HowToPlayEvent.PageAppeared(onHyperLinkClicked as Int))
            6 -> callback(onHyperLinkClicked as String)
            7 -> { val url = onHyperLinkClicked as ProfileAction
                callback(url) }
            // Type 8 and every type outside 0–8 send the Float negated, so 2.5f arrives as -2.5f.
            8 -> callback(-(onHyperLinkClicked as Float))
            else -> callback(-(onHyperLinkClicked as Float))
        }
    }
}
