/*
 * Wraps a single TopEventsRepository, exposed read-only through its repo property.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase

import gr.valdelor.sportsbook.homepage.topevents.data.TopEventsRepository

class TopEventsRepositoryOwner(
    val repo: TopEventsRepository
)
