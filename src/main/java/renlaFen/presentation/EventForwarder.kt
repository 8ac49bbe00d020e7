/*
 * Forwards cast arguments to a non-null callback, choosing the branch by [kind]. Kinds 3 and 6 and
 * the fallback branch pass the value as is. The other kinds wrap it in an event or value type
 * first. Kind 6 returns true after the callback, and every other kind returns the callback's Unit.
 */
package renlaFen.presentation

import com.selrinix.login.common.model.MobileNumber
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import master.home.ui.HomeAction
import social.createPost.finalizePost.presentation.FinalizePostIntent

// Passes the received value, or the event chosen by [kind] for it, to [callback].
class EventForwarder(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> callback(CardEvent.RetryImageEvent(p1 as Long))
        1 -> callback(MobileNumber(p1 as String))
        2 -> callback(StorefrontEvent.ItemClicked(p1 as String))
        3 -> callback(p1 as String)
        // Only the argument's type is checked, and a fixed event is sent.
        4 -> { p1 as androidx.compose.ui.text.LinkAnnotation; callback(BetCopilotEvent.OnTermsLinkClicked) }
        5 -> callback(HomeAction.TermsClicked(p1 as Boolean))
        6 -> { callback(p1 as String); true }
        7 -> callback(FinalizePostIntent.OnTitleChanged(p1 as String))
        else -> callback(p1 as Boolean)
    }
}
