/*
 * Home page content: popular bet events, plus top event and enhanced-odds nav items, each
 * nullable.
 */
package gr.valdelor.sportsbook.homepage.current.domain.entity

import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.models.events.EventDto

data class Home(
    val popularBets: List<EventDto>?,
    val topEvents: List<NavItemDto>?,
    val enhancedOdds: List<NavItemDto>?,
)
