/*
 * Carries an enabled flag and an image URL that may be null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsOnboarding(val enabled: Boolean, val imageUrl: String?)
