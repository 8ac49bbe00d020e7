/*
 * Fetches the details of one active reward and turns the response into a domain model wrapped in a
 * success or error result. getMyActiveRewardDetails maps the panel type to a reward-type string
 * and asks BonusApi for the reward by that type and id. It passes the response's reward to
 * mapRewardDetails, which builds a RewardDetails in which missing strings, lists and nested
 * sections become empty or default values. The flow is cold, so the request runs again on each
 * collection, and the class keeps no state between calls.
 */
package elreLio.domain.usecases

import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.FormattedValueType
import common.controllers.bonus.BonusApi
import common.mappers.rewards.data.RewardDtoMapper
import common.models.rewards.data.reward.CommonRewardDetailsDto
import common.models.rewards.domain.reward.CasinoPlayableType
import common.models.rewards.domain.reward.MarketsAllowed
import common.models.rewards.domain.reward.PartToReplace
import common.models.rewards.domain.reward.ReplaceAbleString
import common.models.rewards.domain.reward.RewardDetails
import common.models.rewards.domain.reward.RewardDetailsAdditionalInfo
import common.models.rewards.domain.reward.RewardDetailsCasinoPlayable
import common.models.rewards.domain.reward.RewardDetailsEventInfo
import common.models.rewards.domain.reward.RewardDetailsFooter
import common.models.rewards.domain.reward.RewardDetailsRule
import common.models.rewards.domain.reward.RewardDetailsRulesInfo
import common.models.rewards.domain.reward.RewardDetailsSportsbookPlayable
import common.models.rewards.presentation.OfferRuleType
import ralmeTec.domain.mapper.OfferActionMapper
import gr.valdelor.sportsbook.models.missions.dto.details.PlayableType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import elreLio.domain.models.MyActiveRewardDetailsModel
import elreLio.domain.models.MyActiveRewardDetailsResult

class MyActiveRewardDetailsUseCaseImpl (
    private val bonusServiceController: BonusApi
){
    /**
     * Emits exactly one MyActiveRewardDetailsResult per collection: Success when the call succeeds
     * with non-null data, and Error otherwise. A successful response that has no reward still
     * yields Success, carrying the empty RewardDetails that mapRewardDetails returns for null.
     */
    fun getMyActiveRewardDetails(panelType: PanelType?,rewardId: String): Flow<MyActiveRewardDetailsResult> = flow {
        // Only the nine MAR_DETAILS panel types map to a reward-type string. A null panelType or
        // any other value falls through to an empty string, which is still sent to
        // getActiveRewards rather than ending in Error. For example, MAR_DETAILS_CASINO_FREE_BET
        // gives "casino-free-bets".
        val rewardType = when (panelType) {
            PanelType.MAR_DETAILS_FREE_SPIN -> "free-spins"
            PanelType.MAR_DETAILS_CASH -> "cash"
            PanelType.MAR_DETAILS_EVOLUTION_VOUCHER -> "evolution-vouchers"
            PanelType.MAR_DETAILS_FREE_BET -> "free-bets"
            PanelType.MAR_DETAILS_FULL_BET -> "full-bets"
            PanelType.MAR_DETAILS_RISK_FREE -> "risk-free"
            PanelType.MAR_DETAILS_MEGA_ODDS -> "mega-odds"
            PanelType.MAR_DETAILS_GOLDEN_CHIPS -> "golden-chips"
            PanelType.MAR_DETAILS_CASINO_FREE_BET -> "casino-free-bets"
            else -> ""
        }
        // rewardId is passed on unchanged. The call sits inside the flow builder, so it runs when
        // the flow is collected, not when getMyActiveRewardDetails is called.
        when (val result = bonusServiceController.getActiveRewards(
            rewardType,rewardId)) {
            is ResultState.SuccessState<*> -> {
                // A SuccessState whose data is null is reported as Error. The let block's value is
                // the Unit returned by emit, which is non-null, so the elvis branch cannot emit a
                // second value after a Success.
                result.data?.let { response ->
                    emit(
                        MyActiveRewardDetailsResult.Success(
                            data = MyActiveRewardDetailsModel(
                                rewardDetails = mapRewardDetails(response.reward)
                            )
                        )
                    )
                } ?: emit(MyActiveRewardDetailsResult.Error)
            }

            is ResultState.ErrorState<*> -> {
                // The error state's contents are dropped here, so collectors see only the bare
                // Error object, with no exception attached.
                emit(MyActiveRewardDetailsResult.Error)
            }
        }
    }

    /**
     * Converts the nullable DTO into a populated RewardDetails. The fields filled here hold no
     * nulls: strings default to empty, lists default to empty, and absent sections use their
     * default constructors. Each list goes through map, so the items keep the order they have in
     * the DTO.
     */
    private fun mapRewardDetails(reward: CommonRewardDetailsDto?): RewardDetails{
        // A missing reward gives a default RewardDetails, so the caller still emits Success with
        // an empty model.
        if(reward == null) return RewardDetails()
        // Numeric fallbacks differ by field: a casino playable with no playableId gets -1, and a
        // sportsbook playable with no startDateTime gets 0L. Type codes are passed as-is to
        // CasinoPlayableType.fromInt, PlayableType.fromInt, OfferRuleType.create and
        // FormattedValueType.fromInt. When eventsInfo is present but marketsAllowed is missing, a
        // MarketsAllowed with an empty title and an empty list is built; a missing eventsInfo uses
        // RewardDetailsEventInfo() instead. Rules nest three levels deep: each rule's values
        // become ReplaceAbleStrings, and each of their partsToReplace becomes a PartToReplace.
        return RewardDetails(
            rewardCard = RewardDtoMapper.fromCommonRewardCard(reward),
            footer = reward.footer?.let { footer ->
                RewardDetailsFooter(
                    description = footer.description.orEmpty(),
                    actions = footer.actions.orEmpty().map { action ->
                        OfferActionMapper.toActionModel(action)
                    }
                )
            } ?: RewardDetailsFooter(),
            additionalInfo = reward.additionalInfo.orEmpty().map { additionalInfo ->
                RewardDetailsAdditionalInfo(
                    description = additionalInfo.description.orEmpty(),
                    value = additionalInfo.value.orEmpty(),
                    tooltip = additionalInfo.tooltip.orEmpty()
                )
            },
            playablesTitle = reward.playablesTitle.orEmpty(),
            casinoPlayables = reward.casinoPlayables.orEmpty().map { casinoPlayable ->
                RewardDetailsCasinoPlayable(
                    type = CasinoPlayableType.fromInt(casinoPlayable.type),
                    name = casinoPlayable.name.orEmpty(),
                    playableId = casinoPlayable.playableId ?: -1,
                    url = casinoPlayable.url.orEmpty(),
                    imageUrl = casinoPlayable.imageUrl.orEmpty(),
                )
            },
            sportsbookPlayables = reward.sportsbookPlayables.orEmpty().map { sportsBook ->
                RewardDetailsSportsbookPlayable(
                    name = sportsBook.name.orEmpty(),
                    startDateTime = sportsBook.startDateTime ?: 0L,
                    url = sportsBook.url.orEmpty(),
                    type = PlayableType.fromInt(sportsBook.type),
                    sportCode = sportsBook.sportCode.orEmpty(),
                    iconCode = sportsBook.iconCode.orEmpty(),
                    participants = sportsBook.participants.orEmpty(),
                )
            },
            eventsInfo = reward.eventsInfo?.let { eventsInfo ->
                RewardDetailsEventInfo(
                    marketsAllowed = eventsInfo.marketsAllowed?.let { marketAllowed ->
                        MarketsAllowed(
                            title = marketAllowed.title.orEmpty(),
                            markets = marketAllowed.markets.orEmpty()
                        )
                    } ?: MarketsAllowed(
                        title = "", emptyList()
                    ),
                    feedbackMessage = eventsInfo.feedbackMessage.orEmpty()
                )
            } ?: RewardDetailsEventInfo(),
            rulesInfo = reward.rulesInfo?.let { rulesInfo ->
                RewardDetailsRulesInfo(
                    relation = rulesInfo.relation.orEmpty(),
                    rules = rulesInfo.rules.orEmpty().map { rule ->
                        RewardDetailsRule(
                            title = rule.title.orEmpty(),
                            type = OfferRuleType.create(rule.type),
                            values = rule.values.orEmpty().map { ruleValue ->
                                ReplaceAbleString(
                                    text = ruleValue.text.orEmpty(),
                                    partsToReplace = ruleValue.partsToReplace.orEmpty().map { partToReplace ->
                                        PartToReplace(
                                            key = partToReplace.key.orEmpty(),
                                            value = partToReplace.value.orEmpty(),
                                            valueType = FormattedValueType.fromInt(partToReplace.valueType),
                                            url = partToReplace.url.orEmpty(),
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
            } ?: RewardDetailsRulesInfo()
        )
    }
}
