/*
 * Holds one mission entry that Gson fills from short JSON keys into private nullable fields. The
 * public getters read those fields and put defaults in place of missing values. Equality, hashing
 * and the text form all use the raw fields, so they agree with each other but not always with the
 * getters.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.reward.CommonRewardPillDto

class CasinoMissionInfoDto() {
    @SerializedName("i")
    private var _id: Int? = null

    /**
     * A missing or null "i" value reads as -1, so callers cannot tell an absent id from one sent
     * as -1.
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
    private var _subtitle: String? = null

    @get:JvmName("getSubtitle")
    val subtitle: String get() = _subtitle ?: ""

    /**
     * Filled from the "rewards" key, a list separate from the one under "r"; unlike name and
     * subtitle, both lists stay null when absent.
     */
    @SerializedName("rewards")
    private var _rewardPills: List<CommonRewardPillDto>? = null

    @get:JvmName("getRewardPills")
    val rewardPills: List<CommonRewardPillDto>? get() = _rewardPills

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is CasinoMissionInfoDto -> false
            // Compares backing fields, so an instance with a null id is not equal to one holding
            // -1 even though both getters return -1.
            _id != other._id -> false
            _name != other._name -> false
            _rewards != other._rewards -> false
            _nextStep != other._nextStep -> false
            _subtitle != other._subtitle -> false
            _rewardPills != other._rewardPills -> false
            else -> true
        }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31; with only id 1 set, the result is
        // 31^5 = 28629151, and larger values wrap in Int arithmetic.
        var result = _id?.hashCode() ?: 0
        result = result * 31 + (_name?.hashCode() ?: 0)
        result = result * 31 + (_rewards?.hashCode() ?: 0)
        result = result * 31 + (_nextStep?.hashCode() ?: 0)
        result = result * 31 + (_subtitle?.hashCode() ?: 0)
        result = result * 31 + (_rewardPills?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("CasinoMissionInfoDto(")
            append("_id=").append(_id).append(", ")
            append("_name=").append(_name).append(", ")
            append("_rewards=").append(_rewards).append(", ")
            append("_nextStep=").append(_nextStep).append(", ")
            append("_subtitle=").append(_subtitle).append(", ")
            append("_rewardPills=").append(_rewardPills)
            append(")")
        }
}
