/*
 * Holds loyalty campaign progress as Gson parses it: the opt-in flag, points, the ids of the
 * active phase and milestones, sync state, a nested previous-reward block and a list of popups.
 * Each nullable backing field is read through a getter that maps null to 0, false, an empty
 * string, an empty list or a fresh LoyaltyPreviousRewardInfoDto. toString, equals and hashCode use
 * the backing fields.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgressDto {
    @SerializedName("campaignId")
    private val _campaignId: Int? = 0

    @SerializedName("isOptedIn")
    private val _optedIn: Boolean? = false

    @SerializedName("currentPoints")
    private val _currentPoints: Int? = 0

    /**
     * pointsUntilNextMilestone is taken as the JSON sends it; this class never derives it from
     * currentPoints.
     */
    @SerializedName("pointsNeededForNextMilestone")
    private val _pointsUntilNextMilestone: Int? = 0

    @SerializedName("activePhaseId")
    private val _activePhaseId: Int? = 0

    /**
     * The JSON key is previousMilestoneId, while the property is named activeMilestoneId. Renaming
     * either side must keep this mapping.
     */
    @SerializedName("previousMilestoneId")
    private val _activeMilestoneId: Int? = 0

    @SerializedName("nextMilestoneId")
    private val _nextMilestoneId: Int? = 0

    @SerializedName("hasPreviousRecurringPhase")
    private val _hasPreviousRecurringPhase: Boolean? = false

    /**
     * When the key is absent, the initializer supplies an empty instance, so
     * previousRewardEarnedInfo.rewards is an empty list.
     */
    @SerializedName("previousRewardEarnedInfo")
    private val _previousRewardEarnedInfo: LoyaltyPreviousRewardInfoDto? = LoyaltyPreviousRewardInfoDto()

    @SerializedName("popupDetails")
    private val _popups: List<LoyaltyPopupInfoDto>? = emptyList()


    @SerializedName("syncStatus")
    private val _syncStatus: Int? = 0

    @SerializedName("syncInfoMessage")
    private val _syncInfoMessage: String? = ""

    val activeMilestoneId: Int
        get() = _activeMilestoneId ?: 0

    val activePhaseId: Int
        get() = _activePhaseId ?: 0

    val hasPreviousRecurringPhase: Boolean
        get() = _hasPreviousRecurringPhase ?: false

    val nextMilestoneId: Int
        get() = _nextMilestoneId ?: 0

    val optedIn: Boolean
        get() = _optedIn ?: false

    val currentPoints: Int
        get() = _currentPoints ?: 0

    val pointsUntilNextMilestone: Int
        get() = _pointsUntilNextMilestone ?: 0

    val popups: List<LoyaltyPopupInfoDto>
        get() = _popups ?: emptyList()

    /**
     * A JSON null gives a new empty instance on every read, so two reads are equal by equals but
     * are not the same object.
     */
    val previousRewardEarnedInfo: LoyaltyPreviousRewardInfoDto
        get() = _previousRewardEarnedInfo ?: LoyaltyPreviousRewardInfoDto()

    val syncStatus: Int
        get() = _syncStatus ?: 0
    /**
     * syncStatus falls back to 0 and syncInfoMessage to "" when the value is absent or null; this
     * class gives the status codes no meaning.
     */
    val syncInfoMessage: String
        get() = _syncInfoMessage ?: ""

    /**
     * The _points label prints _currentPoints, and nested objects print through their own
     * toString.
     */
    override fun toString(): String {
        return buildString {
            append("LoyaltyProgressDto(_campaignId=")
            append(_campaignId)
            append(", _optedIn=")
            append(_optedIn)
            append(", _points=")
            append(_currentPoints)
            append(", _pointsUntilNextMilestone=")
            append(_pointsUntilNextMilestone)
            append(", _activePhaseId=")
            append(_activePhaseId)
            append(", _activeMilestoneId=")
            append(_activeMilestoneId)
            append(", _nextMilestoneId=")
            append(_nextMilestoneId)
            append(", _hasPreviousRecurringPhase=")
            append(_hasPreviousRecurringPhase)
            append(", _previousRewardEarnedInfo=")
            append(_previousRewardEarnedInfo)
            append(", _popups=")
            append(_popups)
            append(", _syncStatus=")
            append(_syncStatus)
            append(", _syncInfoMessage=")
            append(_syncInfoMessage)
            append(")")
        }
    }

    /**
     * Compares the raw fields, _campaignId included. A null nested reward block differs from an
     * empty one, even though the getter returns an empty block for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyProgressDto) return false

        if (_campaignId != other._campaignId) return false
        if (_optedIn != other._optedIn) return false
        if (_currentPoints != other._currentPoints) return false
        if (_pointsUntilNextMilestone != other._pointsUntilNextMilestone) return false
        if (_activePhaseId != other._activePhaseId) return false
        if (_activeMilestoneId != other._activeMilestoneId) return false
        if (_nextMilestoneId != other._nextMilestoneId) return false
        if (_hasPreviousRecurringPhase != other._hasPreviousRecurringPhase) return false
        if (_previousRewardEarnedInfo != other._previousRewardEarnedInfo) return false
        if (_popups != other._popups) return false
        if (_syncStatus != other._syncStatus) return false
        if (_syncInfoMessage != other._syncInfoMessage) return false

        return true
    }

    /**
     * Booleans add Boolean.hashCode (1231 for true, 1237 for false), and null adds 0. Example:
     * campaignId 7 and optedIn true give 31*7+1231 = 1448 before the point fields are added.
     */
    override fun hashCode(): Int {
        var result = _campaignId ?: 0
        result = 31 * result + (_optedIn?.hashCode() ?: 0)
        result = 31 * result + (_currentPoints ?: 0)
        result = 31 * result + (_pointsUntilNextMilestone ?: 0)
        result = 31 * result + (_activePhaseId ?: 0)
        result = 31 * result + (_activeMilestoneId ?: 0)
        result = 31 * result + (_nextMilestoneId ?: 0)
        result = 31 * result + (_hasPreviousRecurringPhase?.hashCode() ?: 0)
        result = 31 * result + (_previousRewardEarnedInfo?.hashCode() ?: 0)
        result = 31 * result + (_popups?.hashCode() ?: 0)
        result = 31 * result + (_syncStatus ?: 0)
        result = 31 * result + (_syncInfoMessage?.hashCode() ?: 0)
        return result
    }


}
