/*
 * Holds one story as Gson reads it from JSON, which fills the private nullable backing fields by
 * their SerializedName keys. Each public property reads its backing field on every access and
 * returns a fallback when that field is null: empty strings and lists, -1 or 4 for some numbers,
 * or newly built info objects. A few nested objects stay nullable. The toString, equals and
 * hashCode overrides work on the raw backing fields, not on the properties with fallbacks, so they
 * can tell an absent key from a default value.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardPillDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDto

/**
 * All fields start as null and the class has an implicit no-argument constructor, so a key missing
 * from the JSON leaves its field null and the matching getter supplies the fallback.
 */
@Suppress("PrivatePropertyName", "Unused")
class StoryDto {
    @SerializedName(value = "backgroundImage")
    private var _backgroundImage: String? = null

    @SerializedName(value = "cta")
    private var _cta: String? = null

    @SerializedName(value = "description")
    private var _description: String? = null

    @SerializedName(value = "durationInSec")
    private var _durationInSec: Int? = null

    @SerializedName(value = "logoImage")
    private var _logoImage: String? = null

    @SerializedName(value = "promoText")
    private var _promoText: String? = null

    @SerializedName(value = "ctaText")
    private var _ctaText: String? = null

    @SerializedName(value = "subtitle")
    private var _subtitle: String? = null

    /**
     * The Kotlin name differs from the JSON key promotedCasinoGames. Gson matches on the
     * annotation value, so the field can be renamed but the key string cannot.
     */
    @SerializedName(value = "promotedCasinoGames")
    private var _promotedGames: List<StoryCasinoGameDto>? = null

    @SerializedName(value = "casinoGames")
    private var _casinoGames: List<StoryCasinoGameDto>? = null

    @SerializedName("missionInfo")
    private var _missionInfo: MissionInfoDto? = null

    @SerializedName("casinoMissionInfo")
    private var _casinoMissionInfo: CasinoMissionInfoDto? = null

    @SerializedName("telnoFenInfo")
    private var _telnoFenInfo: TelnoFenInfoDto? = null

    @SerializedName("rewardType")
    private var _rewardType: Int? = null

    @SerializedName("rewardValue")
    private var _rewardValue: String? = null

    @SerializedName("rewardTextAddition")
    private var _rewardTextAddition: String? = null

    @SerializedName("drawerTitle")
    private var _drawerTitle: String? = null

    /**
     * Gson ignores payload keys that match no annotation, so if the key sent differs from this one
     * the field quietly stays null.
     */
    @SerializedName("a")
    private var _unifiedOfferActions: List<UnifiedOfferActionDto>? = null

    @SerializedName("virtualsInfo")
    private var _virtualInfo: VirtualInfo? = null

    @SerializedName("leagueInfo")
    private var _leagueInfo: LeagueInfo? = null

    @SerializedName("eventInfo")
    private var _storyEvent: StoryEvent? = null

    @SerializedName("casinoPageInfo")
    private var _casinoPageInfo: CasinoPageInfo? = null

    @SerializedName("pandoraId")
    private var _pandoraId: Int? = null

    @SerializedName("ribbonText")
    private var _ribbonText: String? = null

    @SerializedName("rewards")
    private var _rewards: List<CommonRewardPillDto>? = null

    @SerializedName("smartPick")
    private var _smartPick: SmartPickDto? = null

    /**
     * Like the other String getters, this one turns null into an empty string, so callers cannot
     * tell an absent key from an empty value. Only equals, which compares the backing field, can.
     */
    val backgroundImage: String
        get() = _backgroundImage ?: ""

    /**
     * Returns the list Gson parsed, with no copy, or a new empty list when the key is absent.
     */
    val casinoGames: List<StoryCasinoGameDto>
        get() = _casinoGames ?: emptyList()

    /**
     * Unlike most properties here it stays nullable, so callers must handle a missing mission
     * block themselves.
     */
    val casinoMissionInfo: CasinoMissionInfoDto?
        get() = _casinoMissionInfo

    /**
     * A missing page block yields CasinoPageInfo(0). It is built again on every read rather than
     * cached.
     */
    val casinoPageInfo: CasinoPageInfo
        get() = _casinoPageInfo ?: CasinoPageInfo(0)

    val cta: String
        get() = _cta ?: ""

    val ctaText: String
        get() = _ctaText ?: ""

    val description: String
        get() = _description ?: ""

    val drawerTitle: String
        get() = _drawerTitle ?: ""

    // Falls back to 4 seconds when the duration is missing
    val durationInSec: Int
        get() = _durationInSec ?: 4

    /**
     * A missing block yields a LeagueInfo built with that type's own defaults, and a new one is
     * created on each access.
     */
    val leagueInfo: LeagueInfo
        get() = _leagueInfo ?: LeagueInfo()

    val logoImage: String
        get() = _logoImage ?: ""

    val missionInfo: MissionInfoDto?
        get() = _missionInfo

    /**
     * The fallback here is -1, as it is for rewardType, so a real -1 in the payload looks the same
     * to callers as an absent key.
     */
    val pandoraId: Int
        get() = _pandoraId ?: -1

    val promoText: String
        get() = _promoText ?: ""

    val promotedGames: List<StoryCasinoGameDto>
        get() = _promotedGames ?: emptyList()

    val rewardTextAddition: String
        get() = _rewardTextAddition ?: ""

    val rewardType: Int
        get() = _rewardType ?: -1

    val rewardValue: String
        get() = _rewardValue ?: ""

    val rewards: List<CommonRewardPillDto>
        get() = _rewards ?: emptyList()

    val ribbonText: String
        get() = _ribbonText ?: ""

    val smartPick: SmartPickDto?
        get() = _smartPick

    val telnoFenInfo: TelnoFenInfoDto?
        get() = _telnoFenInfo

    /**
     * As with leagueInfo, a missing event block gives a new default StoryEvent on every read.
     */
    val storyEvent: StoryEvent
        get() = _storyEvent ?: StoryEvent()

    val subtitle: String
        get() = _subtitle ?: ""

    /**
     * This list keeps its nullability, so null (key absent) and an empty list (key present as [])
     * reach callers as different values.
     */
    val unifiedOfferActions: List<UnifiedOfferActionDto>?
        get() = _unifiedOfferActions

    /**
     * Missing virtuals data becomes VirtualInfo(0, null, null), again built on each call.
     */
    val virtualInfo: VirtualInfo
        get() = _virtualInfo ?: VirtualInfo(0, null, null)

    /**
     * Prints the raw backing fields, so absent values show as null rather than as the getters'
     * fallbacks. Lists and nested objects appear through their own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("StoryDto(_backgroundImage=").append(_backgroundImage)
        sb.append(", _cta=").append(_cta)
        sb.append(", _description=").append(_description)
        sb.append(", _durationInSec=").append(_durationInSec)
        sb.append(", _logoImage=").append(_logoImage)
        sb.append(", _promoText=").append(_promoText)
        sb.append(", _ctaText=").append(_ctaText)
        sb.append(", _subtitle=").append(_subtitle)
        sb.append(", _promotedGames=").append(_promotedGames)
        sb.append(", _casinoGames=").append(_casinoGames)
        sb.append(", _missionInfo=").append(_missionInfo)
        sb.append(", _casinoMissionInfo=").append(_casinoMissionInfo)
        sb.append(", _telnoFenInfo=").append(_telnoFenInfo)
        sb.append(", _rewardType=").append(_rewardType)
        sb.append(", _rewardValue=").append(_rewardValue)
        sb.append(", _rewardTextAddition=").append(_rewardTextAddition)
        sb.append(", _drawerTitle=").append(_drawerTitle)
        sb.append(", _unifiedOfferActions=").append(_unifiedOfferActions)
        sb.append(", _virtualInfo=").append(_virtualInfo)
        sb.append(", _leagueInfo=").append(_leagueInfo)
        sb.append(", _storyEvent=").append(_storyEvent)
        sb.append(", _casinoPageInfo=").append(_casinoPageInfo)
        sb.append(", _pandoraId=").append(_pandoraId)
        sb.append(", _ribbonText=").append(_ribbonText)
        sb.append(", _rewards=").append(_rewards)
        sb.append(", _smartPick=").append(_smartPick)
        sb.append(")")
        return sb.toString()
    }

    /**
     * Compares all 26 backing fields one by one and stops at the first difference. A story with
     * _description null and one with _description "" are therefore unequal, even though both
     * getters return "".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryDto) return false

        if (_backgroundImage != other._backgroundImage) return false
        if (_cta != other._cta) return false
        if (_description != other._description) return false
        if (_durationInSec != other._durationInSec) return false
        if (_logoImage != other._logoImage) return false
        if (_promoText != other._promoText) return false
        if (_ctaText != other._ctaText) return false
        if (_subtitle != other._subtitle) return false
        if (_promotedGames != other._promotedGames) return false
        if (_casinoGames != other._casinoGames) return false
        if (_missionInfo != other._missionInfo) return false
        if (_casinoMissionInfo != other._casinoMissionInfo) return false
        if (_telnoFenInfo != other._telnoFenInfo) return false
        if (_rewardType != other._rewardType) return false
        if (_rewardValue != other._rewardValue) return false
        if (_rewardTextAddition != other._rewardTextAddition) return false
        if (_drawerTitle != other._drawerTitle) return false
        if (_unifiedOfferActions != other._unifiedOfferActions) return false
        if (_virtualInfo != other._virtualInfo) return false
        if (_leagueInfo != other._leagueInfo) return false
        if (_storyEvent != other._storyEvent) return false
        if (_casinoPageInfo != other._casinoPageInfo) return false
        if (_pandoraId != other._pandoraId) return false
        if (_ribbonText != other._ribbonText) return false
        if (_rewards != other._rewards) return false
        if (_smartPick != other._smartPick) return false

        return true
    }

    /**
     * Folds the same 26 fields in the same order as equals, so equal objects hash equally. A null
     * field adds 0, and Int overflow wraps silently. For example, if _backgroundImage is null and
     * _cta hashes to 7, result goes from 0 to 31*0+7=7 before the next field.
     */
    override fun hashCode(): Int {
        var result = _backgroundImage?.hashCode() ?: 0
        result = 31 * result + (_cta?.hashCode() ?: 0)
        result = 31 * result + (_description?.hashCode() ?: 0)
        result = 31 * result + (_durationInSec?.hashCode() ?: 0)
        result = 31 * result + (_logoImage?.hashCode() ?: 0)
        result = 31 * result + (_promoText?.hashCode() ?: 0)
        result = 31 * result + (_ctaText?.hashCode() ?: 0)
        result = 31 * result + (_subtitle?.hashCode() ?: 0)
        result = 31 * result + (_promotedGames?.hashCode() ?: 0)
        result = 31 * result + (_casinoGames?.hashCode() ?: 0)
        result = 31 * result + (_missionInfo?.hashCode() ?: 0)
        result = 31 * result + (_casinoMissionInfo?.hashCode() ?: 0)
        result = 31 * result + (_telnoFenInfo?.hashCode() ?: 0)
        result = 31 * result + (_rewardType?.hashCode() ?: 0)
        result = 31 * result + (_rewardValue?.hashCode() ?: 0)
        result = 31 * result + (_rewardTextAddition?.hashCode() ?: 0)
        result = 31 * result + (_drawerTitle?.hashCode() ?: 0)
        result = 31 * result + (_unifiedOfferActions?.hashCode() ?: 0)
        result = 31 * result + (_virtualInfo?.hashCode() ?: 0)
        result = 31 * result + (_leagueInfo?.hashCode() ?: 0)
        result = 31 * result + (_storyEvent?.hashCode() ?: 0)
        result = 31 * result + (_casinoPageInfo?.hashCode() ?: 0)
        result = 31 * result + (_pandoraId?.hashCode() ?: 0)
        result = 31 * result + (_ribbonText?.hashCode() ?: 0)
        result = 31 * result + (_rewards?.hashCode() ?: 0)
        result = 31 * result + (_smartPick?.hashCode() ?: 0)

        return result
    }
}
