/*
 * Holds market, outcome and home/away names plus a specifier map; every field except isLive may be
 * null.
 */
package ag.obraria.virtualstadium.datasdk.model

data class InsightNormalizedData(
    val marketId: String?,
    val marketName: String?,
    val outcomeId: String?,
    val outcomeName: String?,
    val home: String?,
    val away: String?,
    val specifier: Map<String, String>?,
    val isLive: Boolean
)
