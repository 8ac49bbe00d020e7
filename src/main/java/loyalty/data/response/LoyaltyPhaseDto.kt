/*
 * Holds one loyalty phase as Gson parses it from JSON, keyed by the @SerializedName names,
 * including its nested milestone list. Each value sits in a nullable private backing field whose
 * initializer gives the default when the key is absent. The public read-only getters turn a null
 * from the JSON into 0, 0L, an empty string or an empty list, so callers never see null. toString,
 * equals and hashCode work on the raw backing fields, not on the getters.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

class LoyaltyPhaseDto {
    /**
     * Gson fills these private vals through reflection after construction, even though the class
     * itself never assigns them.
     */
    @SerializedName("id")
    private val _phaseId: Int? = 0

    @SerializedName("phaseType")
    private val _phaseType: Int? = 0

    @SerializedName("rewardType")
    private val _rewardType: Int? = 0

    @SerializedName("endDate")
    private val _endDate: Long? = 0L

    @SerializedName("title")
    private val _title: String? = ""

    @SerializedName("logoUrl")
    private val _logoUrl: String? = ""

    @SerializedName("completedTitle")
    private val _completedTitle: String? = ""

    @SerializedName("completedSubtitle")
    private val _completedSubtitle: String? = ""

    @SerializedName("completedIconUrl")
    private val _completedIconUrl: String? = ""

    @SerializedName("myPointsIconUrl")
    private val _myPointsIconUrl: String? = ""

    @SerializedName("description")
    private val _description: String? = ""

    /**
     * Gson parses each element with LoyaltyMilestoneDto's own mapping and keeps the JSON array
     * order.
     */
    @SerializedName("milestones")
    private val _milestones: List<LoyaltyMilestoneDto>? = emptyList()

    val phaseId: Int
        get() = _phaseId ?: 0

    val phaseType: Int
        get() = _phaseType ?: 0

    val rewardType: Int
        get() = _rewardType ?: 0

    /**
     * The getter returns the value as read, with no unit conversion, and gives 0 for both a
     * missing key and an explicit null.
     */
    val endDate: Long
        get() = _endDate ?: 0

    val title: String
        get() = _title ?: ""

    val completedTitle: String
        get() = _completedTitle ?: ""

    val completedSubtitle: String
        get() = _completedSubtitle ?: ""

    val logoUrl: String
        get() = _logoUrl ?: ""

    val completedIconUrl: String
        get() = _completedIconUrl ?: ""

    val myPointsIconUrl: String
        get() = _myPointsIconUrl ?: ""

    val description: String
        get() = _description ?: ""

    val milestones: List<LoyaltyMilestoneDto>
        get() = _milestones ?: emptyList()

    /**
     * Prints the raw backing fields, so a null field shows as "null". Several labels differ from
     * the property names: _rewardStrategy prints _rewardType, _endTime prints _endDate, _logo
     * prints _logoUrl and _myPointsIcon prints _myPointsIconUrl.
     */
    override fun toString(): String {
        return buildString {
            append("LoyaltyPhaseDto(_id=")
            append(_phaseId)
            append(", _phaseType=")
            append(_phaseType)
            append(", _rewardStrategy=")
            append(_rewardType)
            append(", _endTime=")
            append(_endDate)
            append(", _title=")
            append(_title)
            append(", _logo=")
            append(_logoUrl)
            append(", _completedTitle=")
            append(_completedTitle)
            append(", _completedSubTitle=")
            append(_completedSubtitle)
            append(", _completedIconUrl=")
            append(_completedIconUrl)
            append(", _myPointsIcon=")
            append(_myPointsIconUrl)
            append(", _description=")
            append(_description)
            append(", _milestones=")
            append(_milestones)
            append(")")
        }
    }

    /**
     * Compares backing fields rather than getters. A phase whose title came as JSON null is not
     * equal to one whose title is "", even though both report title as "". Milestones compare
     * element by element, in order, through LoyaltyMilestoneDto.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPhaseDto) return false

        if (_phaseId != other._phaseId) return false
        if (_phaseType != other._phaseType) return false
        if (_rewardType != other._rewardType) return false
        if (_endDate != other._endDate) return false
        if (_title != other._title) return false
        if (_logoUrl != other._logoUrl) return false
        if (_completedTitle != other._completedTitle) return false
        if (_completedSubtitle != other._completedSubtitle) return false
        if (_completedIconUrl != other._completedIconUrl) return false
        if (_myPointsIconUrl != other._myPointsIconUrl) return false
        if (_description != other._description) return false
        if (_milestones != other._milestones) return false

        return true
    }

    /**
     * Folds each field into a 31-multiplier hash in the same order that equals checks them, with
     * null counting as 0. Int overflow wraps silently. For example, phaseId 2, phaseType 1 and
     * rewardType 3 give 2, then 31*2+1 = 63, then 31*63+3 = 1956, before the remaining fields are
     * added.
     */
    override fun hashCode(): Int {
        var result = _phaseId ?: 0
        result = 31 * result + (_phaseType ?: 0)
        result = 31 * result + (_rewardType ?: 0)
        result = 31 * result + (_endDate?.hashCode() ?: 0)
        result = 31 * result + (_title?.hashCode() ?: 0)
        result = 31 * result + (_logoUrl?.hashCode() ?: 0)
        result = 31 * result + (_completedTitle?.hashCode() ?: 0)
        result = 31 * result + (_completedSubtitle?.hashCode() ?: 0)
        result = 31 * result + (_completedIconUrl?.hashCode() ?: 0)
        result = 31 * result + (_myPointsIconUrl?.hashCode() ?: 0)
        result = 31 * result + (_description?.hashCode() ?: 0)
        result = 31 * result + (_milestones?.hashCode() ?: 0)
        return result
    }
}
