/*
 * Performs one of two fragment actions chosen by kind: 0 opens SearchUserScreen through the
 * navigator with extra options, and any other value asks socialHandler to close.
 */
package social.host

import social.helpers.socialHandler.SocialHandlerAction
import social.network.navigation.SearchUserScreen

class SocialHostSearchAction(
    val fragment: SocialHostFragment,
    val kind: Int,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        // Only 0 is matched exactly, so kinds 1, 2 or -1 all close.
        when (kind) {
            0 -> fragment.navigator.navigateWithOptions(
                SearchUserScreen,
                true,
                io.getstream.chat.android.state.plugin.state.channel.internal.b_2(
                    4,
                ),
            )
            else -> fragment.socialHandler.handleAction(
                action = SocialHandlerAction.Close,
            )
        }
    }
}
