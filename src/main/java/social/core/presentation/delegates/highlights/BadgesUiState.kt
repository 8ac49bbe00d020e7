/*
 * Models the badges card as hidden, loaded or failed, and only a loaded badge can be visible.
 */
package social.core.presentation.delegates.highlights

import com.selrinix.mvi.MviEffect
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.common.error.SocialError

sealed class BadgesUiState(val visible: Boolean = false) : MviEffect {
    data object Hidden : BadgesUiState(false)

    /**
     * Visible exactly when the badge shows its new indicator.
     */
    data class Data(val badge: BadgeCardUiModel) : BadgesUiState(badge.showNewIndicator)
    data class Error(val errorCard: SocialError) : BadgesUiState()
}
