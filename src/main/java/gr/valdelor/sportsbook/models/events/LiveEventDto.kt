/*
 * Base class for live events that adds Gson-read colours, incidents, market id lists and flags on
 * top of EventDto, and leaves the live data field to subclasses through getLiveData, setLiveData
 * and evr. The derived score, clock and period values all read through getLiveData, so they follow
 * whatever the subclass stores. Equality and hashing cover the fields declared here and also defer
 * to the superclass.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.ClockDto
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.IncidentDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import gr.valdelor.sportsbook.models.danae.IncidentFilter
import java.util.Objects

abstract class LiveEventDto : EventDto(), Cloneable {

    abstract fun getLiveData(): LiveEventDataDto?
    abstract fun setLiveData(value: LiveEventDataDto?)

    @SerializedName("chatChannelId")
    var chatChannelId: String? = null

    @SerializedName("clrh")
    var colorHome: String? = null
        private set

    @SerializedName("clra")
    var colorAway: String? = null
        private set

    @SerializedName("al")
    var incidents: ArrayList<IncidentDto>?
        = null
    @SerializedName("incidentFilters")
    var incidentFilters: ArrayList<IncidentFilter>?
        = null

    @SerializedName("som")
    private var _streamOverlayMarketIds: List<String>? = null
    /**
     * Returns a new empty list when the key was absent, so the result is never null.
     */
    fun getStreamOverlayMarketIds(): List<String> { return _streamOverlayMarketIds ?: arrayListOf() }
    fun setStreamOverlayMarketIds(value: List<String>) { _streamOverlayMarketIds = value }

    @SerializedName("betPromptIds")
    private var _betPromptIds: List<String>? = null
    fun getBetPromptIds(): List<String> { return _betPromptIds ?: arrayListOf() }
    fun setBetPromptIds(value: List<String>) { _betPromptIds = value }

    @SerializedName("vms")
    private var _isAViewMoreSelection: Boolean? = null
    /**
     * A missing "vms" flag reads as false.
     */
    fun isAViewMoreSelection(): Boolean { return _isAViewMoreSelection ?: false }
    fun setAViewMoreSelection(value: Boolean) { _isAViewMoreSelection = value }

    @SerializedName("initialPosition")
    private var _initialPosition: Int? = null
    /**
     * A missing position reads as 0; there is no setter, so only deserialization sets it.
     */
    fun getInitialPosition(): Int { return _initialPosition ?: 0 }

    @SerializedName("ast")
    private var ast: ArrayList<Int>? = null

    @SerializedName("omc")
    var matchComboMarkets: ArrayList<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching on javaClass means an instance equals only another instance of the same
        // concrete subclass.
        if (null == other || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        val that = other as LiveEventDto

        // Compares the raw backing fields, so an absent list and an empty list read the same
        // through their getters but still make two instances unequal.
        return (_isAViewMoreSelection == that._isAViewMoreSelection
                && _initialPosition == that._initialPosition
                && colorHome == that.colorHome
                && colorAway == that.colorAway
                && chatChannelId == that.chatChannelId
                && incidents == that.incidents
                && incidentFilters == that.incidentFilters
                && ast == that.ast
                && matchComboMarkets == that.matchComboMarkets
                && _streamOverlayMarketIds == that._streamOverlayMarketIds
                && _betPromptIds == that._betPromptIds)
    }

    /**
     * Object.clone copies fields shallowly, so the lists and the live data are shared between the
     * clone and the original.
     */
    public override fun clone(): LiveEventDto {
        try {
            val clone = super.clone() as LiveEventDto
            return clone
        } catch (e: CloneNotSupportedException) {
            throw RuntimeException(e)
        }
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal instances always get equal hashes.
        return Objects.hash(super.hashCode(), colorHome, colorAway, chatChannelId,
            _isAViewMoreSelection, incidents, incidentFilters, _initialPosition, ast,
            matchComboMarkets, _streamOverlayMarketIds, _betPromptIds)
    }

    /**
     * Null when the subclass holds no live data; otherwise it is the scores taken from that data.
     */
    val score: HomeAwayDto?
        get() = when (val liveData = getLiveData()) {
            null -> null
            else -> liveData.scores
        }

    val clock: ClockDto?
        get() = when (val liveData = getLiveData()) {
            null -> null
            else -> liveData.clockTime
        }

    val periodDescription: String?
        get() = when (val liveData = getLiveData()) {
            null -> null
            else -> liveData.periodDescription
        }

    /**
     * Each subclass returns the evr of its own live data type.
     */
    abstract val evr: BaseEvrDto?
}
