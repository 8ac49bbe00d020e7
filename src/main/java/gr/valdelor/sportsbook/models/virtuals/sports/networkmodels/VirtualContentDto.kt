package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.ParticipantDto

/**
 * Gson can leave any field null despite its default, so every getter substitutes a fallback: empty
 * string, false, empty list, or -1.
 */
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
    /**
     * Field i has no SerializedName, so its JSON key is the field name itself.
     */
    fun getEventId(): String = i.orEmpty()
    fun getSportId(): String = si.orEmpty()
    fun getRegionId(): String = ri.orEmpty()
    fun getSubscriptionKey(): String = sk.orEmpty()
    fun getLeagueId(): String = li.orEmpty()
    fun getLeagueDescription(): String = ld.orEmpty()
    fun isLiveNow(): Boolean = l ?: false
    fun getWillGoLive(): Boolean = wgl ?: false
    /**
     * -1 stands for an absent or null value, so callers must not treat it as a real time.
     */
    fun getTimeRemaining(): Long = tr ?: -1
    fun getStartTime(): Long = tt ?: -1
    fun getSportType(): String = st.orEmpty()
    fun getStreamUrl(): String = u.orEmpty()
    fun isReversed(): Boolean = reversed ?: false
    fun isLeagueLastEvent(): Boolean = lle ?: false
    fun getParticipantNames(): List<ParticipantDto> = dnp.orEmpty()
}
