/*
 * Gson-read wrapper that holds the optional reward object found under the "reward" JSON key.
 */
package elreLio.data.models

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDetailsDto

data class MyActiveRewardDetailsDto (
    @SerializedName("reward") val reward: CommonRewardDetailsDto? = null
)
