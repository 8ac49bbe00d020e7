/*
 * Fetches a casino offer's details from the bonus API and turns a successful, non-null payload
 * into a game entry-point item for the in-game widget; any other result becomes null. The progress
 * DTO is mapped with the widget flag set. Its progress state, opt-in footer and banner badge feed
 * the card model and the item, while the rewards come from the offer's own reward list.
 */
package telnoFen.casino.domain.useCase

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointItemCategoryType
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.rewards.common.ui.labels.StatusLabel
import common.controllers.bonus.BonusApi
import common.models.progress.ProgressBarGradientBackground
import telnoFen.casino.domain.mapping.CasinoMapping
import telnoFen.casino.domain.mapping.CasinoStakeOfferDtoMapper
import telnoFen.casino.domain.model.CasinoStakeOfferWidgetCardModel
import telnoFen.common.domain.mapping.formatAmount
import telnoFen.common.domain.mapping.toRewardsModel
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferProgressState

/**
 * Use case to get the widget casino stake offer.
 *
 * @param bonusServiceController The bonus service controller.
 */
internal class GetWidgetCasinoStakeOfferUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: CasinoMapping
) {

    /**
     * Invokes the use case to get the widget casino stake offer.
     *
     * @param offerId The ID of the casino offer.
     * @param widgetPriority The priority of the widget.
     * @param entryPointItemCategory The category of the entry point item.
     */
    suspend operator fun invoke(
        offerId: String,
        widgetPriority: Int,
        entryPointItemCategory: GameEntryPointItemCategoryType
    ): GameEntryPointStakeOfferItem? {
        val results = bonusServiceController.getTelnoFenCasinoDetails(offerId)
        return when (results) {
            is ResultState.SuccessState -> results.data?.let {
                // Progress is mapped only when the DTO has it; without it, every value derived
                // below is null or false.
                val widgetDomainModel = it.progress?.let { details ->
                    CasinoStakeOfferDtoMapper.toDomainModel(details, true)
                }

                val rewards = it.offer?.rewards.toRewardsModel().rewards
                val progress = widgetDomainModel?.progress as? StakeOfferProgressState.Placement
                val isOptedIn = widgetDomainModel?.footer?.footerState?.isOptedIn == true
                // A Lost status label on the banner stops the first reward from being used as the
                // offer title.
                val hasLostStatus =
                    (widgetDomainModel?.bannerExtraContent as? StakeOfferBadge.Label)?.labelType == StatusLabel.Lost.INSTANCE

                // A missing offer title gives an empty id and a missing badge gives a default
                // timer. The card's progress is the last reward index, so three rewards give 2 and
                // no rewards give -1.
                val widgetCasinoStakeOfferWidgetCardModel =
                    CasinoStakeOfferWidgetCardModel(
                        id = it.offer?.title ?: "",
                        bannerExtraContent = widgetDomainModel?.bannerExtraContent ?: StakeOfferBadge.Timer(),
                        title = R.string.in_game_widget_casino_missions_stake_to_get,
                        offerTitle = if (hasLostStatus) null else rewards.firstOrNull(),
                        rewards = rewards,
                        progress = rewards.lastIndex
                    )

                // The opt-in button shows only when the user is not opted in. The progress bar
                // shows only when a Placement state was mapped, and position is fixed at -1.
                GameEntryPointStakeOfferItem(
                    id = offerId,
                    position = -1,
                    model = widgetCasinoStakeOfferWidgetCardModel,
                    isOptedIn = isOptedIn,
                    priority = widgetPriority,
                    categoryType = entryPointItemCategory,
                    progress = progress ?: run {
                        // When no Placement state was mapped, a zero-progress placement is built
                        // whose target is the DTO's formatted target progress. The bar stays
                        // hidden in this case, since progressVisible is false.
                        val progress = it.progress
                        StakeOfferProgressState.Placement(
                            progress = 0,
                            indicatorGradientBackground = ProgressBarGradientBackground.Default,
                            progressFormatted = "",
                            target = progress?.targetProgress.formatAmount()
                        )
                    },
                    optInButtonVisible = isOptedIn.not(),
                    progressVisible = progress != null
                )
            }

            else -> null
        }
    }
}
