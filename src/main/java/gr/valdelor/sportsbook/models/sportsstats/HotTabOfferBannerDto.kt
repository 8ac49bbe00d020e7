/*
 * Holds one offer banner decoded by Gson from JSON: text, three image fields, a timeline, terms, a
 * click action, reward pills and a theme, each in its own nested DTO type. Each SerializedName key
 * equals its property name, so renaming a property keeps the JSON key.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardPillDto

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and absent keys stay
 * null.
 */
data class HotTabOfferBannerDto(
  @SerializedName("type")
  val type: String? = null,
  @SerializedName("imageX1")
  val imageX1: String? = null,
  @SerializedName("imageX2")
  val imageX2: String? = null,
  @SerializedName("imageX3")
  val imageX3: String? = null,
  @SerializedName("timeline")
  val timeline: OfferBannerTimelineDto? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("subtitle")
  val subtitle: String? = null,
  @SerializedName("rightText")
  val rightText: String? = null,
  @SerializedName("buttonTitle")
  val buttonTitle: String? = null,
  @SerializedName("termsAndConditionsText")
  val termsAndConditionsText: String? = null,
  @SerializedName("termsAndConditions")
  val termsAndConditions: OfferBannerTermsAndConditionsDto? = null,
  @SerializedName("onClickAction")
  val onClickAction: OfferBannerOnClickActionDto? = null,
  @SerializedName("rewards")
  val rewards: List<CommonRewardPillDto>? = null,
  @SerializedName("theme")
  val theme: OfferBannerThemeDto? = null
)
