/*
 * Declares a suspending source of prompts that may return null.
 */
package gr.valdelor.sportsbook.betcopilot.usecase

import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPrompt

interface PromptsFetcher {
    suspend fun fetch(): List<BetCopilotPrompt>?
}
