/*
 * Holds the card's screen state: fields that mirror OnCardRequested, a loading flag, the loaded UI
 * model and an error. Every field defaults to null or false, which gives an empty card before any
 * request arrives.
 */
package social.accountInfoCard.presentation

import com.selrinix.mvi.MviEffect
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.core.domain.models.badges.MyBadges
import social.core.domain.models.posts.PostType
import social.ui.components.common.error.SocialError

data class AccountInfoCardState(
    val profileId: Long? = null,
    val origin: AccountInfoCardOrigin? = null,
    val postType: PostType? = null,
    val ownerBadges: MyBadges? = null,
    val isLoading: Boolean = false,
    val content: AccountInfoCardUiModel? = null,
    val errorCard: SocialError? = null
) : MviEffect
