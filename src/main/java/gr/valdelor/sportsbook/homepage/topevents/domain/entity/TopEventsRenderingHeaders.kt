/*
 * Holds the market type keys and column definitions used as rendering headers for top events.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsRenderingHeaders(
    val marketTypes: List<String>,
    val columns: List<TopEventsRenderingOptionsColumn>
) {
    /**
     * Replaces the generated data-class toString with a fixed prefix.
     */
    override fun toString(): String =
        "TopEventsRenderingOptionsHeaders(marketTypes=$marketTypes, columns=$columns)"
}
