/*
 * Holds one offer shown on a timeline day, parsed from JSON, together with its rewards and click
 * action. Each nullable field is read through a getter that supplies an empty default.
 */
package calendar.v3.data.models.info

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferNavigateActionDto
import common.models.rewards.data.reward.CommonRewardDto

data class CalendarTimelineOfferDto(
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("title")
    private val _title: String? = null,

    @SerializedName("image")
    private val _image: String? = null,

    @SerializedName("termsAndConditionsText")
    private val _termsAndConditionsText: String? = null,

    @SerializedName("iconType")
    private val _iconType: String? = null,

    @SerializedName("rewards")
    private val _rewards: List<CommonRewardDto>? = null,

    @SerializedName("onClickAction")
    private val _onClickAction: OfferNavigateActionDto? = null,
) {
    val safeId: String get() = _id.orEmpty()
    val safeTitle: String get() = _title.orEmpty()
    val safeImage: String get() = _image.orEmpty()
    val safeTermsAndConditionsText: String get() = _termsAndConditionsText.orEmpty()
    /**
     * The icon type stays a raw string, and a missing one becomes empty.
     */
    val safeIconType: String get() = _iconType.orEmpty()
    val safeRewards: List<CommonRewardDto> get() = _rewards ?: emptyList()
    /**
     * A missing click action yields a fresh OfferNavigateActionDto from its no-argument
     * constructor on every read. Its contents are whatever that constructor sets.
     */
    val safeOnClickAction: OfferNavigateActionDto get() = _onClickAction ?: OfferNavigateActionDto()
}
