/*
 * Asks the sportsbook API for the pre-confirmation text and reduces the response to either
 * Available, with a title and message, or Unavailable. A failed call and a successful call with no
 * payload both give Unavailable, so callers learn only whether there is text to show, not why it
 * is missing.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Fetches the pre-confirmation info shown before enabling self-exclusion.
 */
class GetPreConfirmationInfoUseCase(val networkServiceControllerIf: SportsbookApi) {

    sealed class PreConfirmationResult {
        class Available(val title: String, val message: String) : PreConfirmationResult()
        object Unavailable : PreConfirmationResult()
    }

    suspend operator fun invoke(): PreConfirmationResult {
        val result = networkServiceControllerIf.getSelfExclusionPreConfirmation()
        return when (result) {
            is ResultState.SuccessState -> {
                result.data?.let { dto ->
                    PreConfirmationResult.Available(
                        title = dto.title,
                        message = dto.message
                    )
                } ?: PreConfirmationResult.Unavailable
            }
            is ResultState.ErrorState -> PreConfirmationResult.Unavailable
        }
    }
}
