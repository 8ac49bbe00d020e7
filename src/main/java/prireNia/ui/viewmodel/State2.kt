/*
 * Immutable screen snapshot of a loading flag, an error model and offer page data, each defaulted
 * so State() needs no arguments.
 */
package prireNia.ui.viewmodel

import com.selrinix.mvi.MviEffect
import common.models.rewards.domain.error.MyDashboardErrorModel
import prireNia.domain.models.UnifiedOfferPageModel

data class State(
    val isLoading: Boolean = false,
    val errorModel: MyDashboardErrorModel = MyDashboardErrorModel(),
    val data: UnifiedOfferPageModel = UnifiedOfferPageModel(),
) : MviEffect
