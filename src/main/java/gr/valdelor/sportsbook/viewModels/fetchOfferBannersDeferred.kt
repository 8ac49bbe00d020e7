/*
 * Builds the offer-banner carousel model for a component: it fetches banner data by url, reads
 * carousel settings from the cached local configuration with fallbacks, and maps each banner asset
 * into a UI model. Assets without a type, and trivia assets past their end time, are dropped. The
 * rest each get their first reward, a count of extra rewards, a click action and parsed theme
 * colours. The same carousel settings and click handler are returned whether or not data arrived.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.ui.graphics.Color
import com.selrinix.rewards.common.models.reward.RewardUiModel
import common.mappers.rewards.data.RewardDtoMapper
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.helpers.ColorParser
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerOnClickActionUIModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerThemeUIModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerType
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel

internal suspend fun LeagueFragmentViewModel.fetchOfferBannersDeferred(component: HotTabComponentModel): OfferBannersUiModel {
	val dto = offerBannersUseCase.fetchOfferBanners(component.url)
	val carouselConfig = offerBannersMapper.localConfiguration.cachedConfiguration?.offerBannersComponentConfig
	// With no cached configuration the carousel falls back to infinite scrolling, no auto-scroll
	// and an autoScrollSeconds of 10.
	val isVirtualCarouselInfinite = carouselConfig?.infiniteScrollEnabled ?: true
	val defaultAutoScroll = carouselConfig?.autoScrollEnabled ?: false
	val autoScrollSeconds = carouselConfig?.autoScrollSeconds ?: 10

	// A null response still yields a full model, but with offerBanners null, whereas a response
	// without banners ends with an empty list below.
	if (dto == null) return OfferBannersUiModel(
		offerBanners = null,
		isVirtualCarouselInfinite = isVirtualCarouselInfinite,
		defaultAutoScroll = defaultAutoScroll,
		autoScrollSeconds = autoScrollSeconds,
		onOfferBannerClicked = onOfferBannerClicked
	)

	val assets = dto.data?.banners
	val now = System.currentTimeMillis()
	val isOffersDesignEnabled = offerBannersMapper.localConfiguration.isOffersDesignEnabled

	val banners = assets?.mapNotNull { asset ->
		val type = asset.type?.takeIf { it.isNotBlank() } ?: return@mapNotNull null

		// Filter expired trivia banners
		if (OfferBannerType.fromValue(type) == OfferBannerType.TRIVIA) {
			val endTime = asset.timeline?.endTime
			// Only an end time strictly before now drops the banner; a trivia banner with no
			// timeline or end time is kept.
			if (endTime != null && now > endTime) return@mapNotNull null
		}

		// We should only show 1 reward (if we received more then show the first one)
		val rewards = asset.rewards ?: emptyList()
		val mainReward = rewards.firstOrNull()
		
		val mainRewardUiModel = mainReward?.let { RewardDtoMapper.fromCommonRewardPill(it) }?.let { model ->
			RewardUiModel(
				icon = model.rewardType.icon,
				text = model.text,
				type = model.model.typeName,
				classification = model.model.classificationName.takeIf { it.isNotEmpty() }
			)
		}

		// Counts the rewards beyond the shown one: 3 rewards give 2, while 0 or 1 give 0.
		val additionalRewardsCount = (rewards.size - 1).coerceAtLeast(0)

		val actionModel = asset.onClickAction?.let { dto ->
			OfferBannerOnClickActionUIModel(
				type = dto.type,
				navigationUrl = dto.navigationUrl,
				targetDomain = dto.metadata?.targetDomain,
				panel = dto.metadata?.panel,
				entityId = dto.metadata?.entityId
			)
		}

		// The asset's own URL wins; the lobby URL for this type from the carousel config is used
		// only when that is null.
		val navigationUrl = actionModel?.navigationUrl
			?: carouselConfig?.lobbyUrlFor(type)

		// An existing action keeps its metadata and takes the resolved URL. Without one, a URL
		// alone still creates a bare action, and with neither the banner has no click action.
		val resolvedAction = when {
			actionModel != null -> actionModel.copy(navigationUrl = navigationUrl)
			navigationUrl != null -> OfferBannerOnClickActionUIModel(navigationUrl = navigationUrl)
			else -> null
		}

		val theme = asset.theme?.let { themeDto ->
			OfferBannerThemeUIModel(
				backgroundColorA = themeDto.backgroundColorA?.let {
					// Each colour string is run through ColorParser and turned into a Compose
					// Color; an absent colour stays null.
					ColorParser.toComposeColor(ColorParser.parseColorOrDefault(it))
				},
				backgroundColorB = themeDto.backgroundColorB?.let {
					ColorParser.toComposeColor(ColorParser.parseColorOrDefault(it))
				},
			)
		}
		val title = asset.title
		val subtitle = asset.subtitle
		val rightText = asset.rightText
		val buttonTitle = asset.buttonTitle
		val imageX1 = asset.imageX1
		val imageX2 = asset.imageX2
		val imageX3 = asset.imageX3
		val startTime = asset.timeline?.startTime
		val leaderboardTime = asset.timeline?.leaderboardTime
		val endTime = asset.timeline?.endTime
		// Text from the structured terms object takes precedence over the flat
		// termsAndConditionsText field.
		val termsAndConditionsText = asset.termsAndConditions?.text ?: asset.termsAndConditionsText
		val termsAndConditionsPath = asset.termsAndConditions?.path
		val onClickAction = resolvedAction
		// The theme colours are also copied to top-level fields, and both are null when the asset
		// has no theme.
		val backgroundColorA = theme?.backgroundColorA
		val backgroundColorB = theme?.backgroundColorB

		OfferBannerUiModel(
			type = type,
			title = title,
			subtitle = subtitle,
			rightText = rightText,
			buttonTitle = buttonTitle,
			imageX1 = imageX1,
			imageX2 = imageX2,
			imageX3 = imageX3,
			startTime = startTime,
			leaderboardTime = leaderboardTime,
			endTime = endTime,
			termsAndConditionsText = termsAndConditionsText,
			termsAndConditionsPath = termsAndConditionsPath,
			onClickAction = onClickAction,
			mainReward = mainRewardUiModel,
			additionalRewardsCount = additionalRewardsCount,
			theme = theme,
			backgroundColorA = backgroundColorA,
			backgroundColorB = backgroundColorB,
			designEnabled = isOffersDesignEnabled
		)
	} ?: emptyList()
	// When the response has no data or no banners, offerBanners is an empty list here.
	return OfferBannersUiModel(
		offerBanners = banners,
		isVirtualCarouselInfinite = isVirtualCarouselInfinite,
		defaultAutoScroll = defaultAutoScroll,
		autoScrollSeconds = autoScrollSeconds,
		onOfferBannerClicked = onOfferBannerClicked
	)
}
