/*
 * Describes one virtual event as read from JSON. Gson fills each private nullable property from
 * its short key, and a public getter turns that value into a non-null one. Null strings and lists
 * become empty, null flags become false and null times become -1.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.ParticipantDto

data class VirtualContentDto(
    private val i: String? = "",
    @SerializedName("si") private val si: String? = "",
    @SerializedName("ri") private val ri: String? = "",
    @SerializedName("sk") private val sk: String? = "",
    @SerializedName("li") private val li: String? = "",
    @SerializedName("ld") private val ld: String? = "",
    @SerializedName("l") private val l: Boolean? = false,
    @SerializedName("wgl") private val wgl: Boolean? = false,
    @SerializedName("tr") private val tr: Long? = -1,
    @SerializedName("tt") private val tt: Long? = -1,
    @SerializedName("st") private val st: String? = "",
    @SerializedName("u") private val u: String? = "",
    @SerializedName("reversed") private val reversed: Boolean? = false,
    @SerializedName("lle") private val lle: Boolean? = false,
    @SerializedName("dnp") private val dnp: List<ParticipantDto>? = emptyList(),
) {
    val eventId: String get() = i.orEmpty()
    val sportId: String get() = si.orEmpty()
    val regionId: String get() = ri.orEmpty()
    val subscriptionKey: String get() = sk.orEmpty()
    val leagueId: String get() = li.orEmpty()
    val leagueDescription: String get() = ld.orEmpty()
    val isLiveNow: Boolean get() = l ?: false
    val willGoLive: Boolean get() = wgl ?: false
    /**
     * Null and the default both give -1, so a missing time cannot be told apart from a sent -1.
     */
    val timeRemaining: Long get() = tr ?: -1
    val startTime: Long get() = tt ?: -1
    val sportType: String get() = st.orEmpty()
    val streamUrl: String get() = u.orEmpty()
    val isReversed: Boolean get() = reversed ?: false
    val isLeagueLastEvent: Boolean get() = lle ?: false
    /**
     * This returns the full participant objects from "dnp", not just their names.
     */
    val participantNames: List<ParticipantDto> get() = dnp.orEmpty()
}
