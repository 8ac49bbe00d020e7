/*
 * Renders one follow request as a user header. The request's alias, avatar URL, palette accents,
 * influencer points, influencer flag and badges are mapped onto UserHeader, and
 * FollowRequestActions fills its trailing slot. A click on the header and the actions both report
 * through the same onEvent callback, so the caller handles every event of a row in one place.
 */
package social.ui.components.followRequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.followrequests.presentation.models.RequestProfileUiModel
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserProfileIconUiModel

@Composable
fun FollowRequestItem(
    requestProfile: RequestProfileUiModel,
    onEvent: (SocialEvent.AccountOutsideEvent.FollowRequestsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Built from this request's id and passed to UserHeader as its account action.
    val accountInfoAction = AccountInfoCardComposables.rememberAccountInfoCardAction(requestProfile.id, null, currentComposer, 0, 2)
    UserHeader(
        username = requestProfile.alias,
        accountUiModel = UserProfileIconUiModel(
            profileUrl = requestProfile.avatarUrl,
            avatarBackgroundStart = requestProfile.avatarPalette.accentOne,
            avatarBackgroundEnd = requestProfile.avatarPalette.accentTwo
        ),
        leagueUiModel = requestProfile.influencerPoints,
        accountAction = accountInfoAction,
        onClick = { onEvent(SocialEvent.AccountOutsideEvent.FollowRequestsEvent.RequestProfileClickEvent(requestProfile)) },
        modifier = modifier,
        isVerified = requestProfile.isInfluencer,
        badges = requestProfile.badges
    ) {
        FollowRequestActions(requestProfile = requestProfile, onEvent = onEvent)
    }
}
