/*
 * Describes a reward pill that Gson fills from JSON, including optional badges and a payload.
 * Every property is nullable and starts as null. The setters are private, so outside code can only
 * read the values, and Gson writes them through reflection.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so it can be subclassed. Callers must handle null for any field the JSON
 * omits.
 */
open class CommonRewardPillDto {
    @SerializedName("type")
    var type: Int? = null
        private set

    @SerializedName("typeName")
    var typeName: String? = null
        private set

    @SerializedName("scope")
    var scope: Int? = null
        private set

    @SerializedName("classification")
    var classification: Int? = null
        private set

    @SerializedName("classificationName")
    var classificationName: String? = null
        private set

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("amount")
    var amount: Float? = null
        private set

    @SerializedName("count")
    var count: Int? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("info")
    var info: String? = null
        private set

    /**
     * This is null when the JSON has no badges array, which is different from an empty list.
     */
    @SerializedName("badges")
    var badges: List<RewardBadgeDto>? = null
        private set

    @SerializedName("payload")
    var payload: RewardPayloadDto? = null
        private set
}
