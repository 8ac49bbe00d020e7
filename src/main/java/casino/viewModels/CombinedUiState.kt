package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import kotlinx.coroutines.withContext

/**
 * Build the UI state from the current details, selected amount and submitting flag.
 *
 * Runs the mapper on the dispatcher from [dispatcherProvider].
 * Missing details map to an empty list of contribution amounts.
 */
internal suspend fun BetanoJackpotsOptInViewModel.produceState(
    details: BetanoJackpotsDetails?,
    selectedAmount: Double?,
    isSubmitting: Boolean,
): BetanoJackpotsOptInViewModel.UiState = withContext(dispatcherProvider.dispatcher) {
    // A null details value gives an empty contribution list, so the mapper always receives a
    // non-null list.
    BetanoJackpotsOptInViewModel.UiState(
        optInUiModelMapper.map(
            availableContributionAmounts = details?.availableContributionAmounts.orEmpty(),
            selectedAmount = selectedAmount,
            isSubmitting = isSubmitting,
        ),
    )
}
