/*
 * Loads the available bonus campaigns from the bonus API and emits them as BonusReward UI models
 * inside LoadRewardsResult. Each campaign goes through the same steps. Formatted amounts and
 * expiry come first. Display items for categories, games, providers and products follow. Then come
 * a fixed list of additional-info rows, an optional bonus-cap row, a locked state and a progress
 * value. The flow emits one value per collection: Success with the mapped list, or Error when the
 * call fails or returns no body. All of this runs on the IO dispatcher through flowOn.
 */
package evdeNex.domain.usecasees

import casino.composables.common.evdeNex.uiModel.AdditionalInfoItem
import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import casino.composables.common.evdeNex.uiModel.BonusCapType
import casino.composables.common.evdeNex.uiModel.BonusCasinoCategory
import casino.composables.common.evdeNex.uiModel.BonusCasinoCategoryType
import casino.composables.common.evdeNex.uiModel.BonusReward
import casino.composables.common.evdeNex.uiModel.ProductBonusType
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.data.mapper.toGameProvider
import com.selrinix.network.states.ResultState
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import evdeNex.domain.mappers.EvdeNexMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * bonStackingMapper supplies every formatter and sub-mapper used per campaign, so its formatters
 * decide how amounts and dates look.
 */
class GetAvailableBonusesUseCase(
    private val bonusServiceController: BonusApi,
    private val dispatcherProvider: DispatcherProvider,
    dateFormatHelper: RelativeDateFormatter,
    private val bonStackingMapper: EvdeNexMapper,
) {
    /**
     * The flow is cold, so each new collector triggers a fresh getAvailableBonuses call.
     */
    operator fun invoke(): Flow<LoadRewardsResult> = flow {
        when (val result = bonusServiceController.getAvailableBonuses()) {
            is ResultState.SuccessState -> {
                val dto = result.data
                if (dto != null) {
                    // Produces one reward per campaign in the API's order; an empty campaign list
                    // still gives Success with an empty list.
                    val rewards = dto.bonusCampaigns.map { campaign ->
                        val rewardType = RewardType.findByIdOrDefault(campaign.rewardType)
                        val formattedValue = bonStackingMapper.configurableCurrencyFormatter.formatCurrency(campaign.bonusAmount)
                        val formattedAmountWagered = bonStackingMapper.configurableCurrencyFormatter.formatCurrency(campaign.bonusAmount)
                        // The expiration value is multiplied by 1000 before formatMillis, so it is
                        // treated as seconds; for example, 1,700,000,000 becomes 1,700,000,000,000
                        // ms.
                        val expiryDate = bonStackingMapper.dateFormatHelper.formatMillis(campaign.expirationDate * 1000)

                        // The order of the add calls below is the display order: categories, then
                        // games, then providers, then product info.
                        val displayItems = mutableListOf<StackingContent>()

                        // Each category gets its icon by looking up its type in
                        // BonusCasinoCategoryType.
                        val categoriesModels = campaign.gamesCategories.map {
                            val icon = BonusCasinoCategoryType.from(it.type).icon
                            BonusCasinoCategory(it.name, icon)
                        }
                        // Two or more entries give a Multiple item and exactly one gives a Single
                        // item; none adds nothing. Games and providers follow the same rule below.
                        if (categoriesModels.size > 1) {
                            displayItems.add(
                                StackingContent.MultipleCategories(
                                    categoriesModels
                                )
                            )
                        } else if (categoriesModels.isNotEmpty()) {
                            displayItems.add(StackingContent.SingleCategory(categoriesModels.first()))
                        }

                        if (campaign.games.size > 1) {
                            displayItems.add(
                                StackingContent.MultipleGames(
                                    campaign.games
                                        .map { it.toCasinoGameViewModel() })
                            )
                        } else if (campaign.games.isNotEmpty()) {
                            displayItems.add(StackingContent.SingleGame(campaign.games.first().toCasinoGameViewModel()))
                        }


                        if (campaign.providers.size > 1) {
                            displayItems.add(
                                StackingContent.MultipleProviders(
                                    campaign.providers
                                        .map { it.toGameProvider() })
                            )
                        } else if (campaign.providers.isNotEmpty()) {
                            displayItems.add(
                                StackingContent.SingleProvider(
                                    campaign.providers.first()
                                        .toGameProvider(
                                    )
                                )
                            )
                        }

                        // True only when the campaign restricts nothing by game, provider or
                        // category, so none of the content items above were added.
                        val isAirtBonus =
                            campaign.games.isEmpty() && campaign.providers.isEmpty() && campaign.gamesCategories.isEmpty()

                        // Maps productType to the products shown. 1 gives sportsbook, plus casino
                        // when isAirtBonus holds. 2 gives casino only when isAirtBonus holds. 3
                        // gives sportsbook, and any other value gives none. For example,
                        // productType 2 with one listed game yields an empty list.
                        val products = when (campaign.campaign.productType) {
                            1 -> {
                                if (isAirtBonus) {
                                    listOf(
                                        ProductBonusType.SPORTSBOOK,
                                        ProductBonusType.CASINO
                                    )
                                } else {
                                    listOf(ProductBonusType.SPORTSBOOK)
                                }
                            }

                            2 -> {
                                if (isAirtBonus) {
                                    listOf(ProductBonusType.CASINO)
                                } else {
                                    emptyList()
                                }
                            }

                            3 -> listOf(ProductBonusType.SPORTSBOOK)
                            else -> emptyList()
                        }


                        // A ProductInfo item is added only when at least one product applies, so
                        // an unrestricted campaign with an unknown product type may end up with no
                        // display items.
                        if (products.isNotEmpty()) {
                            displayItems.add(StackingContent.ProductInfo(products))
                        }


                        // Stable sort with a constant key: items keep the order they were added in
                        val sortedDisplayItems = displayItems.sortedBy {
                            0
                        }

                        // A mutable list, so the optional bonus-cap row can be appended after the
                        // five fixed rows: expiry, bonus value, unlock requirement, total wagering
                        // and remaining wagering.
                        val availableBonusAdditionalInfo = arrayListOf<AdditionalInfoItem>(
                            AdditionalInfoItem(
                                R.string.cbs__bonus_info_expires,
                                UiText.DynamicText(
                                    bonStackingMapper.additionalInfoMapper.dateFormatHelper.formatMillis(
                                        campaign.expirationDate * 1000
                                    )
                                ),
                                type = AdditionalInfoItemType.Expires
                            ),
                            AdditionalInfoItem(
                                R.string.cbs__bonus_info_bonus_value,
                                UiText.DynamicText(
                                    bonStackingMapper.additionalInfoMapper.currencyFormatter.formatCurrency(
                                        campaign.bonusAmount
                                    )
                                ),
                                type = AdditionalInfoItemType.BonusValue
                            ),
                            AdditionalInfoItem(
                                R.string.cbs__bonus_info_unlock_requirement,
                                value = if (campaign.unlockRemainingRequirement > 0.0f) {
                                    // A positive remaining unlock requirement is shown as a
                                    // formatted amount.
                                    UiText.DynamicText(
                                        bonStackingMapper.additionalInfoMapper.currencyFormatter.formatCurrency(
                                            campaign.unlockRemainingRequirement
                                        )
                                    )
                                } else {
                                    // Zero or a negative remainder shows the fixed "no
                                    // requirements" text instead of an amount.
                                    UiText.ResourceText(R.string.cbs__bonus_info_no_requirements)
                                },
                                tooltipText = UiText.ResourceText(R.string.cbs__bonus_info_unlock_requirement_tooltip),
                                type = AdditionalInfoItemType.UnlockRequirement
                            ),
                            AdditionalInfoItem(
                                R.string.cbs__bonus_info_total_wagering,
                                UiText.DynamicText(
                                    bonStackingMapper.additionalInfoMapper.currencyFormatter.formatCurrency(
                                        campaign.totalRequiredWager
                                    )
                                ),
                                tooltipText = UiText.ResourceText(R.string.cbs__bonus_info_total_wagering_tooltip),
                                type = AdditionalInfoItemType.TotalWagering
                            ),
                            AdditionalInfoItem(
                                R.string.cbs__bonus_info_remaining_wagering,
                                UiText.DynamicText(
                                    bonStackingMapper.additionalInfoMapper.currencyFormatter.formatCurrency(
                                        campaign.remainingWager
                                    )
                                ),
                                tooltipText = UiText.ResourceText(R.string.cbs__bonus_info_remaining_wagering_tooltip),
                                type = AdditionalInfoItemType.RemainingWagering
                            )
                        )

                        // With no bonus cap the list keeps just the five fixed rows.
                        val bonusCap = campaign.campaign.bonusCap
                        if (bonusCap != null) {
                            // The cap type is compared with the raw type values of BonusCapType;
                            // an unmatched type yields null and adds no row.
                            val bonusCapItem = when (bonusCap.type) {
                                // Whole percentages drop their fraction in the value, so 25.0
                                // shows "25%" and 12.5 shows "12.5%". The tooltip uses the raw
                                // toString, so 25.0 appears there as "25.0".
                                BonusCapType.Percentage.type -> AdditionalInfoItem(
                                    R.string.cbs__bonus_info_bonus_cap,
                                    UiText.ResourceText(R.string.cbs__bonus_info_bonus_cap_percentage_value, if (bonusCap.amount % 1.0 == 0.0) "${bonusCap.amount.toInt()}%" else "${bonusCap.amount}%"),
                                    UiText.ResourceText(R.string.cbs__bonus_info_bonus_cap_percentage_tooltip, bonusCap.amount.toString()),
                                    type = AdditionalInfoItemType.BonusCap
                                )

                                // Absolute caps use formatAmount for both the value and the
                                // tooltip, not the formatCurrency used by the other rows.
                                BonusCapType.Absolute.type -> AdditionalInfoItem(
                                    R.string.cbs__bonus_info_bonus_cap,
                                    UiText.DynamicText(bonStackingMapper.additionalInfoMapper.currencyFormatter.formatAmount(bonusCap.amount)),
                                    UiText.ResourceText(R.string.cbs__bonus_info_bonus_cap_amount_tooltip, bonStackingMapper.additionalInfoMapper.currencyFormatter.formatAmount(bonusCap.amount)),
                                    type = AdditionalInfoItemType.BonusCap
                                )

                                else -> null
                            }
                            // When a cap row was built, it is appended as the sixth and last row.
                            bonusCapItem?.let(availableBonusAdditionalInfo::add)
                        }


                        // Progress is derived from the whole campaign by the progress mapper.
                        val userProgress = bonStackingMapper.bonusRewardProgressMapper.map(campaign)

                        // The journey and campaign ids are stored as strings; CanCancelUseCase
                        // later passes these same values to getCanCancel. isCancelled is always
                        // the inverse of isActive. The locked state is derived from the unlock
                        // amount and the remaining requirement.
                        BonusReward(
                            rewardType = rewardType,
                            rewardName = campaign.bonusMoneyMarketingName,
                            formattedValue = formattedValue,
                            formattedAmountWagered = formattedAmountWagered,
                            expirationDate = expiryDate,
                            displayItems = sortedDisplayItems,
                            additionalInfo = availableBonusAdditionalInfo,
                            isNew = campaign.isNew,
                            isActive = campaign.isActive,
                            isCancelled = !campaign.isActive,
                            lockedState = EvdeNexMapper.toLockedState(
                                campaign.bonusUnlockAmount,
                                campaign.unlockRemainingRequirement
                            ),
                            bonusRewardProgress = userProgress,
                            journeyId = campaign.journeyId.toString(),
                            campaignId = campaign.campaign.id.toString(),
                        )
                    }
                    // The mapped list is copied into a new ArrayList before it is wrapped in
                    // Success.
                    emit(LoadRewardsResult.Success(ArrayList(rewards)))
                } else {
                    // A successful call with no body is reported the same way as a failed call, so
                    // collectors cannot tell the two apart.
                    emit(LoadRewardsResult.Error)
                }
            }

            is ResultState.ErrorState -> {
                // Any API failure yields the same Error with no detail attached.
                emit(LoadRewardsResult.Error)
            }

        }
    }.flowOn(dispatcherProvider.ioDispatcher)

}
