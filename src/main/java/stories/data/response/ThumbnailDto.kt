/*
 * Holds a story thumbnail as parsed from JSON by Gson through the SerializedName keys. Each key
 * fills a nullable private backing field. The matching public getter turns null into a non-null
 * default: false, 0, an empty string or an empty list. Callers read only the getters, so a missing
 * or explicit null JSON value never reaches them as null.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardPillDto

data class ThumbnailDto(
    @SerializedName("enhanced")
    private var _enhanced: Boolean? = false,
    @SerializedName("landscapeBackgroundImage")
    private var _landscapeBackgroundImage: String? = "",
    @SerializedName("backgroundImage")
    private var _backgroundImage: String? = "",
    @SerializedName("logoImage")
    private var _logoImage: String? = "",
    @SerializedName("profileIcon")
    private var _profileIcon: String? = "",
    @SerializedName("title")
    private var _title: String? = "",
    @SerializedName("subTitle")
    private var _subTitle: String? = "",
    @SerializedName("rewardType")
    private var _rewardType: Int? = 0,
    @SerializedName("rewardValue")
    private var _rewardValue: String? = "",
    @SerializedName("rewardTextAddition")
    private var _rewardTextAddition: String? = "",
    @SerializedName("rewards")
    private var _rewards: List<CommonRewardPillDto>? = null
) {
    /**
     * A missing or null "enhanced" value reads as false, not as enhanced.
     */
    val enhanced: Boolean get() = _enhanced ?: false
    val landscapeBackgroundImage: String get() = _landscapeBackgroundImage.orEmpty()
    val backgroundImage: String get() = _backgroundImage.orEmpty()
    val logoImage: String get() = _logoImage.orEmpty()
    val profileIcon: String get() = _profileIcon.orEmpty()
    val title: String get() = _title.orEmpty()
    val subTitle: String get() = _subTitle.orEmpty()
    /**
     * A missing rewardType reads as 0, so callers cannot tell a real 0 from an absent value.
     */
    val rewardType: Int get() = _rewardType ?: 0
    val rewardValue: String get() = _rewardValue.orEmpty()
    val rewardTextAddition: String get() = _rewardTextAddition.orEmpty()
    /**
     * A null or missing "rewards" array becomes an empty list, so callers can iterate it without
     * null checks.
     */
    val rewards: List<CommonRewardPillDto> get() = _rewards.orEmpty()
}
