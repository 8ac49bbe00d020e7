/*
 * Maps one stage from JSON through Gson into nine nullable fields, including nested payout,
 * reward, trigger and tier data. Stage objects sit inside Bundle2.stages, so Bundle2 equality and
 * hashing rely on these methods, and hashCode must use no field that equals ignores.
 */
package cyroVan.common.data

import common.models.rewards.data.reward.CommonRewardPillDto

import com.google.gson.annotations.SerializedName

class Stage {
    @SerializedName("bundleId")
    private val bundleId: Int? = null

    @SerializedName("campaignTriggerId")
    private val campaignTriggerId: Int? = null

    @SerializedName("maxPayoutPerType")
    private val maxPayoutPerType: MaxPayoutPerType? = null

    @SerializedName("order")
    val order: Int? = null

    @SerializedName("rewards")
    val rewards: List<CyroVanRewardDto>? = null

    @SerializedName("status")
    val status: Int? = null

    /**
     * Elements are typed Any?, so their runtime type depends on how Gson reads untyped JSON, and
     * equality falls to those objects' own equals.
     */
    @SerializedName("triggers")
    private val triggers: List<Any?>? = null

    @SerializedName("tiers")
    val tiers: List<Tiers>? = null

    /**
     * Reward-type caps as a list of CommonRewardPillDto, kept apart from the maxPayoutPerType
     * object; both are compared and hashed.
     */
    @SerializedName("maxPayoutPerRewardType")
    val maxPayoutPerRewardType: List<CommonRewardPillDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stage) return false

        if (bundleId != other.bundleId) return false
        if (campaignTriggerId != other.campaignTriggerId) return false
        // Delegates to MaxPayoutPerType.equals, which compares all seventeen of its fields.
        if (maxPayoutPerType != other.maxPayoutPerType) return false
        if (order != other.order) return false
        if (rewards != other.rewards) return false
        if (status != other.status) return false
        if (triggers != other.triggers) return false
        if (tiers != other.tiers) return false
        if (maxPayoutPerRewardType != other.maxPayoutPerRewardType) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = bundleId?.hashCode() ?: 0
        result = 31 * result + (campaignTriggerId?.hashCode() ?: 0)
        // Uses MaxPayoutPerType.hashCode, so the hash depends on all seventeen nested values,
        // matching the nested equality above.
        result = 31 * result + (maxPayoutPerType?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (triggers?.hashCode() ?: 0)
        result = 31 * result + (tiers?.hashCode() ?: 0)
        result = 31 * result + (maxPayoutPerRewardType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StageDto(" +
                "bundleId=" + bundleId + ", " +
                "campaignTriggerId=" + campaignTriggerId + ", " +
                "maxPayoutPerType=" + maxPayoutPerType + ", " +
                "order=" + order + ", " +
                "rewards=" + rewards + ", " +
                "status=" + status + ", " +
                "triggers=" + triggers + ", " +
                "tiers=" + tiers + ", " +
                "maxPayoutPerRewardType=" + maxPayoutPerRewardType +
                ")"
    }
}
