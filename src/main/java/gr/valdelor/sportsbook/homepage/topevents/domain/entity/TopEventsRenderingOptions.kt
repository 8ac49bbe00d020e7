/*
 * Pairs a list of header entries with a layout string that may be null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsRenderingOptions(val headers: List<TopEventsRenderingHeaders>, val layout: String?)
