package casino.models

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.reward.RewardDto

/**
 * Rewards DTO
 */
data class LoyaltyInGameDto(
    /**
     * Reward map ID
     */
    @SerializedName("id")
    private val _id: Int? = 0,
    /**
     * Reward map status
     */
    @SerializedName("isOptedIn")
    private val _optedIn: Boolean? = false,
    /**
     * Total player's points
     */
    @SerializedName("points")
    private val _points: Int? = 0,
    /**
     * Next milestone points
     */
    @SerializedName("nextMilestonePoints")
    private val _milestonePoints: Int? = 0,
    /**
     * Points gained during last game session
     */
    @SerializedName("gameContribution")
    private val _contribution: Int? = 0,
    /**
     * Collection of upcoming rewards
     */
    @SerializedName("upcomingRewards")
    private val _upcomingRewards: List<RewardDto>? = listOf(),
    /**
     * Collection of bulk rewards
     */
    @SerializedName("permanentPhaseRewards")
    private val _bulkRewards: List<RewardDto>? = listOf(),
    /**
     * Flags that the recurring phase has been completed for this player
     */
    @SerializedName("isRecurringCompleted")
    private val _recurringPhaseCompleted: Boolean? = false,
    /**
     * Server value of a bulk-reward phase type
     */
    @SerializedName("phaseType")
    private val _phaseType: Int? = 0,
    /**
     * URL of a loyalty map background image
     */
    @SerializedName("backgroundIconUrl")
    private val _backgroundImageUrl: String?= "",
    @SerializedName("myPointsIconUrl")
    private val _myPointsIconUrl: String? = "",
    /**
     * Expiration date/time
     */
    @SerializedName("expirationDate")
    private val _endTime: Long? = 0,
    /**
     * Refresh interval in ms
     */
    @SerializedName("refreshInterval")
    private val _refreshInterval: Long? = 30_000
) {
    /**
     * Gson may write null into any field below, so each getter returns the same fallback as its
     * constructor default.
     */
    val id: Int
        get() = _id?: 0

    val optedIn: Boolean
        get() = _optedIn?: false

    val points: Int
        get() = _points ?: 0

    val nextMilestonePoints: Int
        get() = _milestonePoints?: 0

    val gameContribution: Int
        get() = _contribution ?: 0

    /**
     * An absent or null list reads as empty, so callers iterate without null checks.
     */
    val upcomingRewards: List<RewardDto>
        get() = _upcomingRewards ?: listOf()

    /**
     * Bulk rewards come from the "permanentPhaseRewards" key; null yields an empty list.
     */
    val bulkRewards: List<RewardDto>
        get() = _bulkRewards ?: listOf()

    val recurringPhaseCompleted: Boolean
        get() = _recurringPhaseCompleted?: false

    val phaseType: Int
        get() = _phaseType ?: 0

    /**
     * An absent URL becomes an empty string rather than null.
     */
    val backgroundImageUrl: String
        get() = _backgroundImageUrl ?: ""

    val myPointsIconUrl: String
        get() = _myPointsIconUrl ?: ""

    /**
     * Zero is returned when the server omits the expiration value.
     */
    val endTime: Long
        get() = _endTime ?: 0

    /**
     * A missing interval falls back to 30,000 ms, that is 30 seconds between refreshes.
     */
    val refreshInterval: Long
        get() = _refreshInterval ?: 30_000L
}
