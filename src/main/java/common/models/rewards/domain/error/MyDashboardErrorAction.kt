/*
 * Describes one dashboard error button: its label, its container colour, whether it is primary,
 * and its action type. containerColor is the only field without a default.
 */
package common.models.rewards.domain.error

import com.selrinix.ui.utils.UiText

data class MyDashboardErrorAction(
    val text: UiText = UiText.EmptyText.EMPTY,
    val containerColor: Int,
    val isPrimary: Boolean = false,
    val type: MyDashboardErrorActionType = MyDashboardErrorActionType.RETRY,
)
