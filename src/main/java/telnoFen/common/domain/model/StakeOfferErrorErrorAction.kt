/*
 * Describes one error action button by its resource text, container color, primary flag and retry
 * or login type.
 */
package telnoFen.common.domain.model

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

data class StakeOfferErrorErrorAction(
    val text: UiText.ResourceText,
    val containerColor: Int = R.color.actionButtonColor,
    val isPrimary: Boolean = true,
    val type: StakeOfferErrorErrorActionType,
)
