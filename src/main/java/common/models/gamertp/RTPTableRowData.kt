/*
 * One RTP table row: a game name plus its stat strings.
 */
package common.models.gamertp

data class RTPTableRowData(
    val gameName: String = "",
    val stats: List<String> = emptyList()
)
