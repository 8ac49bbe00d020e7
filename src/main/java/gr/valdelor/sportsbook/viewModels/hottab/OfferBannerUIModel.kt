package gr.valdelor.sportsbook.viewModels.hottab

import androidx.compose.ui.graphics.Color
import com.selrinix.rewards.common.models.reward.RewardUiModel

data class OfferBannerUIModel(

    val id: String = "",
    val typeValue: String,
    val title: String?,
    val subtitle: String?,
    val rightText: String?,
    val buttonTitle: String?,

    val imageX1: String?,
    val imageX2: String?,
    val imageX3: String?,

    val startTime: Long?,
    val leaderboardTime: Long?,
    val endTime: Long?,

    val termsAndConditionsText: String?,
    val termsAndConditionsPath: String?,

    val onClickAction: OfferBannerOnClickActionUIModel?,

    val firstReward: RewardUiModel?,
    val additionalRewardsCount: Int,

    val theme: OfferBannerThemeUIModel?,
    val backgroundGradientStart: Color?,
    val backgroundGradientEnd: Color?,

    val useNewOfferIcon: Boolean
){

    /**
     * Resolved once at construction; it is null when typeValue matches no known type, which leaves
     * both icon getters below null-safe.
     */
    val offerBannerType = OfferBannerType.fromValue(typeValue)
    val bannerClickEvent = OfferBannerViewState.ViewOfferBanner(
        offerBannerClickSource = OfferBannersClickSource.HOT_TAB,
        offerBannerTypeValue = typeValue,
        offerBannerTitle = title ?: "",
        navigationUrl = onClickAction?.navigationUrl
    )

    /**
     * True only when the flag is on and this type actually has a new icon, so it stays consistent
     * with iconResource.
     */
    val hasNewOfferIcon: Boolean get() = (useNewOfferIcon && offerBannerType?.newIconRes() != null)

    /**
     * Prefers the new icon when enabled and available, otherwise falls back to the regular icon;
     * null for an unknown type.
     */
    val iconResource: Int? get() {
        if(useNewOfferIcon){
            offerBannerType?.newIconRes()?.let {
                return it
            }
        }
        return offerBannerType?.iconRes
    }

}
