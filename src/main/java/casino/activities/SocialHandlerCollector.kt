/*
 * Adapts the social effects flow to the activity: each emitted SocialEffect goes straight to
 * handleSocialEffect, in emission order.
 */
package casino.activities

import kotlinx.coroutines.flow.FlowCollector
import social.helpers.socialHandler.SocialEffect

class SocialHandlerCollector(private val activity: CasinoActivity) : FlowCollector<SocialEffect> {
    override suspend fun emit(value: SocialEffect) {
        activity.handleSocialEffect(value)
    }
}
