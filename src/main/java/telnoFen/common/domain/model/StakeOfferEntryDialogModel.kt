/*
 * Holds the entry dialog state: a title value, the offer cards and a count, optional leading and
 * trailing button states, and whether it shows.
 */
package telnoFen.common.domain.model

import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState

data class StakeOfferEntryDialogModel(
    val title: Int = 0,
    val offers: List<StakeOfferCardModel> = emptyList(),
    val offerCount: Int = 0,
    val leadingButtonState: ActionButtonState? = null,
    val trailingButtonState: ActionButtonState? = null,
    val show: Boolean = false,
)
