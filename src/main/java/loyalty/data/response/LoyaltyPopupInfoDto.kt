/*
 * Carries one popup's content as Gson parses it: a type, texts, points, image URLs and a list of
 * RewardDto, read from the keys named in @SerializedName. Nullable backing fields hold what the
 * JSON gave, and the getters replace null with a default. toString, equals and hashCode read the
 * backing fields directly.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.RewardDto

class LoyaltyPopupInfoDto {

    /**
     * Both the initializer and the getter fallback are -1 rather than 0, so a missing or null type
     * reads as -1 and stays distinct from a type of 0 that the JSON sends.
     */
    @SerializedName("type")
    private val _type: Int? = -1

    @SerializedName("phaseType")
    private val _phaseType: Int? = 0

    @SerializedName("titleText")
    private val _titleText: String? = ""

    @SerializedName("subtitleText")
    private val _subtitleText: String? = ""

    @SerializedName("points")
    private val _points: Int? = 0

    @SerializedName("nudgeText")
    private val _nudgeText: String? = ""

    @SerializedName("backgroundImageUrl")
    private val _backgroundImageUrl: String? = ""

    @SerializedName("myPointsIconUrl")
    private val _myPointsIconUrl: String? = ""

    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList()


    val type: Int
        get() = _type ?: -1

    val titleText: String
        get() = _titleText ?: ""

    val subtitleText: String
        get() = _subtitleText ?: ""

    val points: Int
        get() = _points ?: 0

    val nudgeText: String
        get() = _nudgeText ?: ""

    val backgroundImageUrl: String
        get() = _backgroundImageUrl ?: ""

    val myPointsIconUrl: String
        get() = _myPointsIconUrl ?: ""

    val rewards: List<RewardDto>
        get() = _rewards ?: emptyList()

    /**
     * The labels _title and _subtitle print _titleText and _subtitleText, and null fields print as
     * "null".
     */
    override fun toString(): String {
        return buildString {
            append("LoyaltyPopupInfoDto(")
            append("_type=")
            append(_type)
            append(", _phaseType=")
            append(_phaseType)
            append(", _title=")
            append(_titleText)
            append(", _subtitle=")
            append(_subtitleText)
            append(", _points=")
            append(_points)
            append(", _nudgeText=")
            append(_nudgeText)
            append(", _backgroundImageUrl=")
            append(_backgroundImageUrl)
            append(", _myPointsIconUrl=")
            append(_myPointsIconUrl)
            append(", _rewards=")
            append(_rewards)
            append(")")
        }
    }


    /**
     * Compares the backing fields one by one, _phaseType included. Rewards compare element by
     * element, in list order, through RewardDto.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPopupInfoDto) return false

        if (_type != other._type) return false
        if (_phaseType != other._phaseType) return false
        if (_titleText != other._titleText) return false
        if (_subtitleText != other._subtitleText) return false
        if (_points != other._points) return false
        if (_nudgeText != other._nudgeText) return false
        if (_backgroundImageUrl != other._backgroundImageUrl) return false
        if (_myPointsIconUrl != other._myPointsIconUrl) return false
        if (_rewards != other._rewards) return false

        return true
    }

    /**
     * A null _type hashes as 0 here, although the getter maps it to -1. Equal objects still get
     * equal hashes, because equals also compares the raw field. Example: _type -1 and _phaseType 2
     * give 31*(-1)+2 = -29 before the text fields are added.
     */
    override fun hashCode(): Int {
        var result = _type ?: 0
        result = 31 * result + (_phaseType ?: 0)
        result = 31 * result + (_titleText?.hashCode() ?: 0)
        result = 31 * result + (_subtitleText?.hashCode() ?: 0)
        result = 31 * result + (_points ?: 0)
        result = 31 * result + (_nudgeText?.hashCode() ?: 0)
        result = 31 * result + (_backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + (_myPointsIconUrl?.hashCode() ?: 0)
        result = 31 * result + (_rewards?.hashCode() ?: 0)
        return result
    }
}
