/*
 * Plain UI model pairing one table header with its rows.
 */
package common.models.gamertp

data class GameRtpTableUiModel(
    val header: RTPTableHeader = RTPTableHeader(),
    val rows: List<RTPTableRowData> = emptyList(),
)
