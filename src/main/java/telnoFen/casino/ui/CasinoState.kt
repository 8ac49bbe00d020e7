/*
 * Holds the stake-offer screen state, which starts in loading with default offer and error models
 * and up-navigation off.
 */
package telnoFen.casino.ui

import com.selrinix.mvi.MviEffect
import telnoFen.casino.domain.model.CasinoStakeOfferModel
import telnoFen.common.domain.model.StakeOfferErrorModel

data class CasinoState(
    val isLoading: Boolean = true,
    val data: CasinoStakeOfferModel = CasinoStakeOfferModel(),
    val error: StakeOfferErrorModel = StakeOfferErrorModel(),
    val canNavigateUp: Boolean = false,
) : MviEffect
