/*
 * Holds the RTP table's name-column title and stat column titles.
 */
package common.models.gamertp

data class RTPTableHeader(
    val nameColumnTitle: String = "",
    val statsColumnTitles: List<String> = emptyList()
)
