/*
 * Gson model of a user's progress: settlement status code, current and target score,
 * settled-question count, an optional reward and per-question entries. Every field defaults to
 * null, so missing JSON keys stay null. MasterV2OverviewMapper reads it to build score cards and
 * match per-question progress.
 */
package master.details.data.model.progress

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardPillDto

data class ProgressDto2(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("currentScore")
    val currentScore: Int? = null,
    @SerializedName("settledQuestions")
    val settledQuestions: Int? = null,
    @SerializedName("targetScore")
    val targetScore: Int? = null,
    @SerializedName("reward")
    val reward: CommonRewardPillDto? = null,
    @SerializedName("questions")
    val questions: List<ProgressQuestionDto>? = null,
) {
    override fun toString(): String =
        "MasterV2ProgressDto(status=$status, currentScore=$currentScore, settledQuestions=$settledQuestions, " +
            "targetScore=$targetScore, reward=$reward, questions=$questions)"
}
