/*
 * Fetches prompts for a given area, page, event and market from the repository's data source, and
 * returns an empty list when the fetch fails.
 */
package gr.valdelor.sportsbook.betcopilot.usecase

import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataSourceRepository
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPrompt
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import java.util.concurrent.CancellationException

class GetBetCopilotPromptsUseCase(private val repository: BetCopilotDataSourceRepository) {
    /**
     * The nullable page, event and market ids are passed through to fetchPrompts unchanged.
     */
    suspend operator fun invoke(area: BetCopilotPromptArea, pageNumber: String?, eventId: String?, marketId: String?): List<BetCopilotPrompt> {
        return try {
            repository.betCopilotDataSource.fetchPrompts(area, pageNumber, eventId, marketId)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            Logger3.log(4, TAG, e)
            emptyList()
        }
    }

    companion object {
        private val TAG = GetBetCopilotPromptsUseCase::class.java.simpleName
    }
}
