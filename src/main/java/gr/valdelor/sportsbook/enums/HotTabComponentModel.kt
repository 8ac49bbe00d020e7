/*
 * Plain data holder pairing a HotTabType with a url and a redirect tab; order and visibleRows may
 * be null.
 */
package gr.valdelor.sportsbook.enums

data class HotTabComponentModel(
    val type: HotTabType,
    val url: String,
    val redirectTab: String,
    val order: Int?,
    val visibleRows: Int?
)
