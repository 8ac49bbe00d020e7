/*
 * Keeps a SearchAndCopilotRepository reference and declares no body or operations.
 */
package gr.valdelor.sportsbook.searchcopilot.usecase

import gr.valdelor.sportsbook.searchcopilot.data.repository.SearchAndCopilotRepository

class ObserveTabsUseCase(private val repository: SearchAndCopilotRepository)
