/*
 * Wraps a card request as a no-argument function that can be passed wherever a click callback is
 * expected. Each call builds a new AccountInfoCardRequest from the captured fields and hands it to
 * the state holder's setModel.
 */
package social.accountInfoCard.presentation

import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.accountInfoCard.presentation.models.AccountInfoCardRequest
import social.core.domain.models.badges.MyBadges
import social.core.domain.models.posts.PostType

class AccountInfoCardRequestCallback(
    private val controller: AccountInfoCardStateHolder,
    private val profileId: Long,
    private val origin: AccountInfoCardOrigin,
    private val postType: PostType?,
    private val ownerBadges: MyBadges?,
) : () -> Unit {
    override fun invoke() {
        controller.setModel(
            AccountInfoCardRequest(profileId, origin, postType, ownerBadges)
        )
    }
}
