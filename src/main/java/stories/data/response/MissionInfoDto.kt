/*
 * Carries one mission entry read by Gson from the same short keys as the casino variant, except
 * that "st" fills a sport target here. Getters swap nulls for -1 or empty strings but leave both
 * reward lists nullable. equals, hashCode and toString all work on the raw private fields, which
 * keeps them consistent with one another.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.reward.CommonRewardPillDto

class MissionInfoDto() {
    @SerializedName("i")
    private var _id: Int? = null

    /**
     * Absent or null ids come back as -1, which matches an id actually sent as -1.
     */
    @get:JvmName("getId")
    val id: Int get() = _id ?: -1

    @SerializedName("n")
    private var _name: String? = null

    @get:JvmName("getName")
    val name: String get() = _name ?: ""

    @SerializedName("r")
    private var _rewards: List<StoryRewardDto>? = null

    @get:JvmName("getRewards")
    val rewards: List<StoryRewardDto>? get() = _rewards

    @SerializedName("ns")
    private var _nextStep: NextStepMissionInfo? = null

    @get:JvmName("getNextStep")
    val nextStep: NextStepMissionInfo? get() = _nextStep

    @SerializedName("st")
    private var _sportTarget: String? = null

    @get:JvmName("getSportTarget")
    val sportTarget: String get() = _sportTarget ?: ""

    /**
     * This list comes from the "rewards" key and is independent of the "r" list; neither gets an
     * empty-list default.
     */
    @SerializedName("rewards")
    private var _rewardPills: List<CommonRewardPillDto>? = null

    @get:JvmName("getRewardPills")
    val rewardPills: List<CommonRewardPillDto>? get() = _rewardPills

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is MissionInfoDto -> false
            // Works on raw fields, so two objects whose getters return the same values can still
            // differ when one field is null and the other holds the default.
            _id != other._id -> false
            _name != other._name -> false
            _rewards != other._rewards -> false
            _nextStep != other._nextStep -> false
            _sportTarget != other._sportTarget -> false
            _rewardPills != other._rewardPills -> false
            else -> true
        }

    override fun hashCode(): Int {
        // Starts from the id hash and folds in each later field with a multiply by 31, treating
        // nulls as 0; with every field null the result is 0.
        var result = _id?.hashCode() ?: 0
        result = result * 31 + (_name?.hashCode() ?: 0)
        result = result * 31 + (_rewards?.hashCode() ?: 0)
        result = result * 31 + (_nextStep?.hashCode() ?: 0)
        result = result * 31 + (_sportTarget?.hashCode() ?: 0)
        result = result * 31 + (_rewardPills?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("MissionInfoDto(")
            append("_id=").append(_id).append(", ")
            append("_name=").append(_name).append(", ")
            append("_rewards=").append(_rewards).append(", ")
            append("_nextStep=").append(_nextStep).append(", ")
            append("_sportTarget=").append(_sportTarget).append(", ")
            append("_rewardPills=").append(_rewardPills)
            append(")")
        }
}
