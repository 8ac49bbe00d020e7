/*
 * Screen phases: loading, content shown, or an error carrying the dashboard error model to
 * display.
 */
package renbeTo.presentation

import common.models.rewards.domain.error.MyDashboardErrorModel

sealed interface ScreenState {
    data object Loading : ScreenState
    data object Content : ScreenState
    data class Error(val errorModel: MyDashboardErrorModel) : ScreenState
}
