package social.ui.components.common.error

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Describes a tappable action shown under an error card. The icon is a drawable resource id, and
 * null means text only.
 */
data class ErrorCardAction(
    val text: UiText,
    val icon: Int?,
    val iconPosition: ActionIconPosition,
    val actionUrl: String?
)

/** The refresh action of the retryable error cards, built as the other callers build it. */
val SOCIAL_TRY_AGAIN_BUTTON = ErrorCardAction(UiText.ResourceText(R.string.social___action_refresh), R.drawable.ic_refresh_clockwise, ActionIconPosition.LEFT, null)
