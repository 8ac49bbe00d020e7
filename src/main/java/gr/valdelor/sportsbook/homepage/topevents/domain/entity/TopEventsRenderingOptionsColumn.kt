/*
 * Holds a column name and a column span that is kept as a string and may be null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsRenderingOptionsColumn(val name: String, val columnSpan: String?)
