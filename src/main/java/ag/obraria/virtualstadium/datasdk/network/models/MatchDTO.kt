/*
 * Models one match record decoded with kotlinx.serialization, mapping the JSON keys onto
 * properties. Several fields (periods, ended_uts, ptime, matchstatus) stay as raw JsonElement, and
 * only matchstatus is read again, to derive a MatchStatus.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.MatchStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * Every property without a default must be present in the JSON or decoding fails; only _dt and
 * periods may be missing, becoming null.
 */
@Serializable
data class MatchDTO(
    @SerialName("_doc")
    val doc: String,
    @SerialName("_id")
    val id: Long,
    @SerialName("_sid")
    val sid: Int,
    @SerialName("_seasonid")
    val seasonId: Int,
    @SerialName("_rcid")
    val rcid: Int,
    @SerialName("_tid")
    val tid: Int,
    @SerialName("_utid")
    val utid: Int,
    @SerialName("_dt")
    val dt: Time? = null,
    @SerialName("round")
    val round: Int,
    @SerialName("result")
    val result: MatchResult,
    @SerialName("periods")
    val periods: JsonElement? = null,
    @SerialName("updated_uts")
    val updatedUts: Long,
    @SerialName("ended_uts")
    val endedUts: JsonElement,
    @SerialName("p")
    val p: String,
    @SerialName("ptime")
    val ptime: JsonElement,
    @SerialName("timeinfo")
    val timeinfo: MatchTimeInfo,
    @SerialName("teams")
    val teams: Teams,
    @SerialName("status")
    val status: Status2,
    @SerialName("removed")
    val removed: Boolean,
    @SerialName("matchstatus")
    val matchstatus: JsonElement,
    @SerialName("postponed")
    val postponed: Boolean,
    @SerialName("cancelled")
    val cancelled: Boolean,
) {
    // Unrecognised status values are treated as pre-match.
    val resolveMatchStatus: MatchStatus
        get() {
            // jsonPrimitive throws if matchstatus is an object or array; a JSON null yields the
            // content "null".
            val rawMatchStatus = matchstatus.jsonPrimitive.content
            // Matching is exact and case-sensitive, so "Live" gives PRE_MATCH while "live" gives
            // LIVE.
            return when (rawMatchStatus) {
                "result", "recentlyended" -> MatchStatus.ENDED
                "live" -> MatchStatus.LIVE
                else -> MatchStatus.PRE_MATCH
            }
        }
}
