/*
 * Holds one sportsbook event as Gson reads it from short JSON keys, with every backing field
 * nullable. Public access goes through interface overrides, Kotlin properties and setters. Each of
 * these turns a null into a fixed default: an empty string, false or 0. Most list getters hand out
 * a fresh copy instead of the stored list. The home and away team names come from the first and
 * second participants. equals and hashCode walk the same set of raw fields, so two instances that
 * compare equal always hash alike.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.network.model.HotTabImageDto
import com.selrinix.sportsbook.network.model.LiveEventStatisticDto
import com.selrinix.sportsbook.network.model.PromoDto
import com.selrinix.utils.primitives.hasLength

import common.models.ConfigStatsDto

import gr.valdelor.sportsbook.interfaces.EventSummary
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.NotesLinkDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.PromotionMarketDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto
import gr.valdelor.sportsbook.models.danae.EventStatistics

// Backing fields keep the server's short JSON keys through @SerializedName.
open class EventDto(
    @SerializedName("tt")
    private var rawStartTime: Long? = 0L,
    @SerializedName("i")
    private var rawEventId: String? = null,
    @SerializedName("si")
    private var rawSportId: String? = null,
    @SerializedName("d")
    private var rawEventName: String? = null,
    @SerializedName("sh")
    val shortName: String? = null,
    @SerializedName("a")
    private var rawTotalMarketsAvailable: Int? = 0,
    @SerializedName("su")
    private var rawSuspended: Boolean? = false,
    @SerializedName("pt")
    private var rawParticipants: List<ParticipantDto>? = null,
    @SerializedName("br")
    private var rawBetRadarId: Long? = 0L,
    @SerializedName("nt")
    var eventNotes: String? = null,
    @SerializedName("ntl")
    val notesLink: NotesLinkDto? = null,
    @SerializedName("tvch")
    val tvChannel: String? = null,
    @SerializedName("stm")
    private var rawStreamAvailable: Boolean? = null,
    @SerializedName("or")
    private var rawOutrightEvent: Boolean? = false,
    @SerializedName("rd")
    private var rawRegionName: String? = null,
    @SerializedName("ri")
    var regionId: String? = null,
    @SerializedName("ld")
    private var rawLeagueDescription: String? = null,
    @SerializedName("li")
    private var rawLeagueId: String? = null,
    @SerializedName("l")
    private var rawLiveNow: Boolean? = null,
    @SerializedName("opid")
    val opapId: String? = null,
    @SerializedName("supportsOvertime")
    private var rawSupportsOvertime: Boolean? = false,
    @SerializedName("o")
    private var rawMarkets: List<MarketDto>? = null,
    @SerializedName("ep")
    val eventPromo: PromoDto? = null,
    @SerializedName("wgl")
    private var rawWillGoLive: Boolean? = false,
    @SerializedName("v")
    private var rawVirtual: Boolean? = false,
    @SerializedName("mc")
    private var rawHasMatchCombo: Boolean? = false,
    @SerializedName("s")
    private var rawSubscribed: Boolean? = false,
    @SerializedName("zr")
    private var rawZeroRake: Boolean? = false,
    @SerializedName("ven")
    val venue: String? = null,
    @SerializedName("stats")
    private val rawStats: List<ConfigStatsDto>? = null,
    @SerializedName("promoMarkets")
    private val rawPromoMarkets: List<PromotionMarketDto>? = null,
    @SerializedName("reversed")
    private var rawReversed: Boolean? = false,
    private val lname: String? = null,
    private val rfu: String? = null,
    val betsForYouSportAsset: String? = null,
    val exclusiveStreamNote: String? = null,
    @SerializedName("cardImage")
    val cardImage: HotTabImageDto? = null,
    @SerializedName("lineupsLayout")
    var lineupsLayout: LineupsLayoutDto? = null,
    @SerializedName("competitionType")
    val competitionType: Int? = null,
    @SerializedName("sixPackLayout")
    private val rawSixPackLayout: SixpackLayoutDto? = null,
    @SerializedName("sixPackBlocks")
    private var rawSixPackBlocks: List<SixpackLayoutDto>? = null,
    val statistics: List<LiveEventStatisticDto>? = null,
    var matchComboAllowedMarketTypes: List<Int>? = null,
    @Transient
    var eventStatistics: EventStatistics? = null,
    private val showNotificationBellPulse : Boolean? = null,
    @SerializedName("hasLineupsAvailability")
    private var showLineupsIcon: Boolean? = null,
    @SerializedName("hasOptaStats")
    var hasOptaStats: Boolean? = null,
    @SerializedName("isCelebratoryEvent")
    private val rawIsCelebratoryEvent: Boolean? = null,
    @SerializedName("showLastStats")
    private val showLastStats: Boolean? = null,
    @SerializedName("hasExclusiveZeroRake")
    private var _hasExclusiveZeroRake: Boolean? = false
) : EventSummary {

    // Compares raw backing values one at a time and returns false at the first mismatch. Lists are
    // compared element by element through List equality. Because raw values are used, an event
    // whose rawSuspended is null differs from one whose rawSuspended is false, even though
    // isSuspended() returns false for both. exclusiveStreamNote, cardImage, eventStatistics,
    // hasOptaStats and showLastStats are not compared. Any subclass instance passes the type
    // check.
    override fun equals(other: Any?): Boolean {
        if (other !is EventDto) {
            return false
        } else if (this.rawStartTime != other.rawStartTime) {
            return false
        } else if (this.rawEventId != other.rawEventId) {
            return false
        } else if (this.rawSportId != other.rawSportId) {
            return false
        } else if (this.rawEventName != other.rawEventName) {
            return false
        } else if (this.shortName != other.shortName) {
            return false
        } else if (this.rawTotalMarketsAvailable != other.rawTotalMarketsAvailable) {
            return false
        } else if (this.rawSuspended != other.rawSuspended) {
            return false
        } else if (this.rawParticipants != other.rawParticipants) {
            return false
        } else if (this.rawBetRadarId != other.rawBetRadarId) {
            return false
        } else if (this.eventNotes != other.eventNotes) {
            return false
        } else if (this.notesLink != other.notesLink) {
            return false
        } else if (this.tvChannel != other.tvChannel) {
            return false
        } else if (this.rawStreamAvailable != other.rawStreamAvailable) {
            return false
        } else if (this.rawOutrightEvent != other.rawOutrightEvent) {
            return false
        } else if (this.rawRegionName != other.rawRegionName) {
            return false
        } else if (this.regionId != other.regionId) {
            return false
        } else if (this.rawLeagueDescription != other.rawLeagueDescription) {
            return false
        } else if (this.rawLeagueId != other.rawLeagueId) {
            return false
        } else if (this.rawLiveNow != other.rawLiveNow) {
            return false
        } else if (this.opapId != other.opapId) {
            return false
        } else if (this.rawSupportsOvertime != other.rawSupportsOvertime) {
            return false
        } else if (this.rawMarkets != other.rawMarkets) {
            return false
        } else if (this.eventPromo != other.eventPromo) {
            return false
        } else if (this.rawWillGoLive != other.rawWillGoLive) {
            return false
        } else if (this.rawVirtual != other.rawVirtual) {
            return false
        } else if (this.rawHasMatchCombo != other.rawHasMatchCombo) {
            return false
        } else if (this.rawSubscribed != other.rawSubscribed) {
            return false
        } else if (this.rawZeroRake != other.rawZeroRake) {
            return false
        } else if (this._hasExclusiveZeroRake != other._hasExclusiveZeroRake) {
            return false
        } else if (this.venue != other.venue) {
            return false
        } else if (this.rawStats != other.rawStats) {
            return false
        } else if (this.rawPromoMarkets != other.rawPromoMarkets) {
            return false
        } else if (this.rawReversed != other.rawReversed) {
            return false
        } else if (this.lname != other.lname) {
            return false
        } else if (this.competitionType != other.competitionType) {
            return false
        } else if (this.sixPackLayout != other.sixPackLayout) {
            return false
        } else if (this.rawSixPackBlocks != other.rawSixPackBlocks) {
            return false
        } else if (this.statistics != other.statistics) {
            return false
        } else if (this.rfu != other.rfu) {
            return false
        } else if (this.betsForYouSportAsset != other.betsForYouSportAsset) {
            return false
        } else if (this.showNotificationBellPulse != other.showNotificationBellPulse) {
            return false
        } else if (this.lineupsLayout != other.lineupsLayout) {
            return false
        } else if (this.matchComboAllowedMarketTypes != other.matchComboAllowedMarketTypes) {
            return false
        } else if (this.showLineupsIcon != other.showLineupsIcon) {
            return false
        } else if (this.rawIsCelebratoryEvent != other.rawIsCelebratoryEvent) {
            return false
        }

        // Reached only after every compared field has matched.
        return true
    }

    // A missing or null event name reads as "", never null.
    override fun getEventName(): String =
        rawEventName.orEmpty()

    // Only takes a non-null name, so this setter cannot put the null state back.
    fun setEventName(name: String) {
        rawEventName = name
    }

    override fun getEventId(): String =
        rawEventId.orEmpty()

    fun setEventId(id: String) {
        rawEventId = id
    }

    // The constructor default is already 0L, but a JSON null can still overwrite it. The getter
    // therefore maps null to 0L as well.
    var startTime: Long
        get() = rawStartTime ?: 0L
        set(value) {
            rawStartTime = value
        }

    // Builds a new list on every call, so changes to the result never reach the stored
    // participants. Null storage gives an empty list.
    override fun getParticipants(): List<ParticipantDto> =
        rawParticipants?.toMutableList() ?: emptyList()

    fun setParticipants(pt: List<ParticipantDto>) {
        rawParticipants = pt
    }

    override fun getSportId(): String =
        rawSportId.orEmpty()

    fun setSportId(sportId: String) {
        rawSportId = sportId
    }

    override fun isOutrightEvent(): Boolean =
        rawOutrightEvent ?: false

    fun setOutrightEvent(isOutright: Boolean) {
        rawOutrightEvent = isOutright
    }

    // Declared as Boolean?, but the elvis means it never returns null. Storing null through
    // setLiveNow reads back as false.
    override fun isLiveNow(): Boolean? =
        rawLiveNow ?: false

    // Accepts null, unlike most setters here, and stores it as given.
    fun setLiveNow(isLiveNow: Boolean?) {
        rawLiveNow = isLiveNow
    }

    override fun getLeagueDescription(): String =
        rawLeagueDescription.orEmpty()

    fun setLeagueDescription(leagueDescription: String) {
        rawLeagueDescription = leagueDescription
    }

    override fun getLeagueId(): String =
        rawLeagueId.orEmpty()

    fun setLeagueId(leagueId: String) {
        rawLeagueId = leagueId
    }

    // Unlike the league and event getters, this one passes null through unchanged instead of
    // defaulting to "".
    override fun getRegionName(): String? =
        rawRegionName

    fun setRegionName(regionName: String?) {
        rawRegionName = regionName
    }

    override fun isSuspended(): Boolean =
        rawSuspended ?: false

    fun setIsSuspended(isSuspended: Boolean) {
        rawSuspended = isSuspended
    }

    override fun isVirtual(): Boolean =
        rawVirtual ?: false

    fun setVirtual(isVirtual: Boolean) {
        rawVirtual = isVirtual
    }

    // Properties from here to isZeroRake follow one pattern. The getter maps a null raw value to
    // false or 0, and the setter stores a non-null value.
    var isStreamAvailable: Boolean
        get() = rawStreamAvailable ?: false
        set(value) {
            rawStreamAvailable = value
        }
    var totalMarketsAvailable: Int
        get() = rawTotalMarketsAvailable ?: 0
        set(value) {
            rawTotalMarketsAvailable = value
        }
    var betRadarId: Long
        get() = rawBetRadarId ?: 0L
        set(value) {
            rawBetRadarId = value
        }
    var hasMatchCombo: Boolean
        get() = rawHasMatchCombo ?: false
        set(value) {
            rawHasMatchCombo = value
        }
    var isSubscribed: Boolean
        get() = rawSubscribed ?: false
        set(value) {
            rawSubscribed = value
        }
    var isReversed: Boolean
        get() = rawReversed ?: false
        set(value) {
            rawReversed = value
        }
    // Returns a copy, or null when the JSON had no stats, rather than an empty list. There is no
    // setter, so the value is fixed at construction.
    val stats: MutableList<ConfigStatsDto>?
        get() = rawStats?.toMutableList()
    // The getter copies on every read, so calls like markets?.add(m) only change a throwaway list.
    // To change the markets, assign a whole new list; the setter keeps that reference and may
    // store null.
    var markets: MutableList<MarketDto>?
        get() = rawMarkets?.toMutableList()
        set(newMarkets) {
            rawMarkets = newMarkets
        }
    // Read-only copy of the promotion markets. It stays null when the JSON key was absent.
    val promoMarkets: MutableList<PromotionMarketDto>?
        get() = rawPromoMarkets?.toMutableList()
    var isSupportsOvertime: Boolean
        get() = rawSupportsOvertime ?: false
        set(value) {
            rawSupportsOvertime = value
        }
    var willGoLive: Boolean
        get() = rawWillGoLive ?: false
        set(value) {
            rawWillGoLive = value
        }
    var isZeroRake: Boolean
        get() = rawZeroRake ?: false
        set(value) {
            rawZeroRake = value
        }
    // Returns the second participant's name when it is non-empty, and null otherwise. For example,
    // [A, B] gives "B", [A] gives null and [A, ""] gives null. Each reference to participants
    // builds a new copy through getParticipants.
    override fun getAwayTeamName() =
        try {
            if (participants.size >= 2 && participants.getOrNull(1)?.name.isNullOrEmpty().not()){
                participants.getOrNull(1)?.name
            }else {
                null
            }
        } catch (e: Exception) {
            // Logs only the fixed text "Debug" with no exception detail, then falls back to a null
            // name.
            Logger.logError("Debug")
            null
        }
    // Same rule as the away name, applied to index 0: [A, B] gives "A", and an empty list gives
    // null.
    override fun getHomeTeamName(): String? =
        try {
            if (participants.size >= 1 && participants.getOrNull(0)?.name.isNullOrEmpty().not()){
                participants.getOrNull(0)?.name
            }else {
                null
            }
        } catch (e: Exception) {
            Logger.logError("Debug")
            null
        }

    // Has no setter, so the layout comes only from JSON or the constructor. equals and hashCode
    // read it through this getter.
    override fun getSixPackLayout(): SixpackLayoutDto? = rawSixPackLayout

    override fun getSixPackBlocks(): List<SixpackLayoutDto>? =
        rawSixPackBlocks

    // Replaces the stored block list by reference and accepts null.
    fun setSixpackBlocks(sixPackBlocks: List<SixpackLayoutDto>?) {
        rawSixPackBlocks = sixPackBlocks
    }

    // True only when the JSON explicitly sent true; both null and false give false.
    fun shouldShowLastGamesStats() = showLastStats == true

    fun showNotificationBellPulse() = showNotificationBellPulse ?: false

    // Falls back to "" when the rfu value is absent.
    val regionFlagUrl
        get() = rfu ?: ""

    // Backed by lname, which carries no @SerializedName, so Gson matches the JSON key by the field
    // name itself.
    val leagueName
        get() = lname ?: ""

    // Takes the providerId of the first statistic. It is null when the list is null, empty, or the
    // first entry has no providerId.
    val statsProviderId: Int?
        get() = statistics?.firstOrNull()?.providerId

    // Backed by showLineupsIcon, which is filled from the JSON key hasLineupsAvailability. A null
    // value reads as false.
    var hasLineupsAvailability: Boolean
        get() = showLineupsIcon ?: false
        set(value) {
            showLineupsIcon = value
        }

    // Read-only; a missing isCelebratoryEvent key reads as false.
    val isCelebratoryEvent: Boolean
        get() = rawIsCelebratoryEvent ?: false

    // Depends only on the hasLength helper applied to the nullable exclusiveStreamNote.
    val shouldShowExclusiveContent: Boolean
            get() = exclusiveStreamNote.hasLength()

    // Backed by _hasExclusiveZeroRake, which defaults to false. A JSON null still reads as false
    // here.
    var hasExclusiveZeroRake: Boolean
        get() = _hasExclusiveZeroRake ?: false
        set(value) {
            _hasExclusiveZeroRake = value
        }

    // Folds the same fields that equals compares, in the same order, using result = 31 * result +
    // h. A null field adds h = 0. As a worked example, starting from 0 and adding a field with
    // hash 5 gives 31 * 0 + 5 = 5, and the next field with hash 2 gives 31 * 5 + 2 = 157. Int
    // overflow wraps around without error. Mutable fields such as eventNotes, regionId and markets
    // feed in, so changing them after an instance is stored as a hash key moves its hash.
    override fun hashCode(): Int {
        // rawStartTime is nullable, and Kotlin's hashCode on a null receiver yields 0, so no elvis
        // is needed here.
        var result = rawStartTime.hashCode()
        result = 31 * result + (rawEventId?.hashCode() ?: 0)
        result = 31 * result + (rawSportId?.hashCode() ?: 0)
        result = 31 * result + (rawEventName?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (rawTotalMarketsAvailable?.hashCode() ?: 0)
        result = 31 * result + (rawSuspended?.hashCode() ?: 0)
        result = 31 * result + (rawParticipants?.hashCode() ?: 0)
        result = 31 * result + (rawBetRadarId?.hashCode() ?: 0)
        result = 31 * result + (eventNotes?.hashCode() ?: 0)
        result = 31 * result + (notesLink?.hashCode() ?: 0)
        result = 31 * result + (tvChannel?.hashCode() ?: 0)
        result = 31 * result + (rawStreamAvailable?.hashCode() ?: 0)
        result = 31 * result + (rawOutrightEvent?.hashCode() ?: 0)
        result = 31 * result + (rawRegionName?.hashCode() ?: 0)
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + (rawLeagueDescription?.hashCode() ?: 0)
        result = 31 * result + (rawLeagueId?.hashCode() ?: 0)
        result = 31 * result + (rawLiveNow?.hashCode() ?: 0)
        result = 31 * result + (opapId?.hashCode() ?: 0)
        result = 31 * result + (rawSupportsOvertime?.hashCode() ?: 0)
        result = 31 * result + (rawMarkets?.hashCode() ?: 0)
        result = 31 * result + (eventPromo?.hashCode() ?: 0)
        result = 31 * result + (rawWillGoLive?.hashCode() ?: 0)
        result = 31 * result + (rawVirtual?.hashCode() ?: 0)
        result = 31 * result + (rawHasMatchCombo?.hashCode() ?: 0)
        result = 31 * result + (rawSubscribed?.hashCode() ?: 0)
        result = 31 * result + (rawZeroRake?.hashCode() ?: 0)
        result = 31 * result + (_hasExclusiveZeroRake?.hashCode() ?: 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + (rawStats?.hashCode() ?: 0)
        result = 31 * result + (rawPromoMarkets?.hashCode() ?: 0)
        result = 31 * result + (rawReversed?.hashCode() ?: 0)
        result = 31 * result + (lname?.hashCode() ?: 0)
        result = 31 * result + (competitionType?.hashCode() ?: 0)
        // Goes through getSixPackLayout rather than the raw field, matching what equals reads.
        result = 31 * result + (sixPackLayout?.hashCode() ?: 0)
        result = 31 * result + (rawSixPackBlocks?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (rfu?.hashCode() ?: 0)
        result = 31 * result + (betsForYouSportAsset?.hashCode() ?: 0)
        result = 31 * result + (showNotificationBellPulse?.hashCode() ?: 0)
        result = 31 * result + (lineupsLayout?.hashCode() ?: 0)
        result = 31 * result + (matchComboAllowedMarketTypes?.hashCode() ?: 0)
        result = 31 * result + (showLineupsIcon?.hashCode() ?: 0)
        result = 31 * result + (rawIsCelebratoryEvent?.hashCode() ?: 0)
        // Equal instances give the same value because the field list matches equals exactly.
        return result
    }
}
