/*
 * Sealed set of navigation results from the card: a profile by id, account settings, connections
 * with shared profile state, or none.
 */
package social.accountInfoCard.presentation

import com.selrinix.mvi.MviIntent
import social.profile.domain.models.ProfileSharedState

sealed class AccountInfoCardNavigation : MviIntent {

    data class GoToProfile(val profileId: Long) : AccountInfoCardNavigation()

    data object GoToAccountSettings : AccountInfoCardNavigation()

    data class GoToConnections(val data: ProfileSharedState) : AccountInfoCardNavigation()

    class EmptyNavigation : AccountInfoCardNavigation()
}
