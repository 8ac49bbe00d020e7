/*
 * Wraps an InsightRepository, kept as chatRepository, and defines no members.
 */
package gr.valdelor.sportsbook.betcopilot.usecase

import gr.valdelor.sportsbook.betcopilot.domain.repository.InsightRepository

class ChatUseCase(private val chatRepository: InsightRepository)
