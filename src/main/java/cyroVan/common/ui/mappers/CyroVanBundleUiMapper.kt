/*
 * Turns one Bundle2 into a CyroVanBundleUiModel made of an overview item with reward pills, a list
 * of stage models, an optional progress model and a deposit type. Overview rewards come from the
 * active stage's max-payout entries when it has any. Otherwise they come from the bundle's own
 * rewards, keeping the largest one per reward type. Stage reward bundles are built by
 * DepositRewardMapper, while pills, tooltips and fallback reward lists use helpers held by
 * CyroVanRewardMappers. A bundle without stages is treated as one unlabelled stage built from the
 * bundle's own tiers and rewards.
 */
package cyroVan.common.ui.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.rewards.label.LabelColors
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.fromString
import common.mappers.rewards.data.RewardDtoMapper
import common.uimodel.rewards.RewardListUiModel
import cyroVan.available.ui.mappers.CyroVanRewardMappers
import cyroVan.available.ui.models.CyroVanOverviewBundleItem
import cyroVan.common.data.Bundle2
import cyroVan.common.data.Stage
import cyroVan.common.ui.models.DepositType
import cyroVan.common.ui.models.ProductBonusType
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.common.ui.models.CyroVanProgressUiModel
import cyroVan.common.ui.models.CyroVanRewardUiModel
import cyroVan.common.ui.models.CyroVanStageUiModel
import cyroVan.common.ui.models.CyroVanStepState

class CyroVanBundleUiMapper(
    val cyroVanStagesUiModelMapper: DepositRewardMapper,
    val cyroVanOverviewBundleItemMapper: CyroVanRewardMappers,
) {

    /**
     * shouldHighlight clears isActive on every stage model, and isClickable is copied onto every
     * stage model unchanged.
     */
    fun mapBundle(
        bundle: Bundle2,
        shouldHighlight: Boolean,
        isClickable: Boolean
    ): CyroVanBundleUiModel {

        // Status 1 marks the stage that is currently active
        val activeStage: Stage? = bundle.stages?.firstOrNull { it.status == 1 }
        val maxPayoutRewardsDtos = activeStage?.maxPayoutPerRewardType

        // The max-payout path is taken only when the active stage lists at least one entry.
        // Entries with a null typeName are dropped, and these pills are always built with
        // clickable set to true.
        val rewards: RewardListUiModel = if (!maxPayoutRewardsDtos.isNullOrEmpty()) {
            RewardListUiModel(maxPayoutRewardsDtos.mapNotNull {
                if (it.typeName != null) {
                    val commonRewardPill = RewardDtoMapper.fromCommonRewardPillDto(it)

                    with(cyroVanOverviewBundleItemMapper) {
                        val pillUiModel = rewardPillUiModelMapper.createPillUiModel(commonRewardPill, true)
                        val tooltip = megaOddsFormatter.formatPillInfo(commonRewardPill).trim().fromString()

                        CyroVanRewardUiModel(
                            pill = pillUiModel,
                            tooltipInfo = tooltip
                        )
                    }
                } else {
                    null
                }
            })
        } else {
            // In the fallback, rewards are grouped by rewardType and the largest amount per group
            // is kept, with a null amount counting as 0. For example, two type-3 rewards of 10 and
            // 25 yield only the 25 one. Null bundle rewards give an empty list.
            cyroVanOverviewBundleItemMapper.rewardListUiModelMapper.mapRewards(
                data = bundle.rewards?.groupBy { it.rewardType }?.values?.mapNotNull { rewardGroup ->
                    rewardGroup.maxByOrNull { it.amount ?: 0 }
                } ?: emptyList(),
                stageState = CyroVanStepState.Current.instance
            )
        }

        // A null id becomes 0, and a null or unmapped productBonusType becomes UNKOWN. The
        // multi-deposit label is set only when the bundle has at least one stage.
        val overviewItem = CyroVanOverviewBundleItem(
            id = bundle.id ?: 0,
            productBonusType = ProductBonusType.map[bundle.productBonusType] ?: ProductBonusType.UNKOWN,
            label = if(bundle.stages.isNullOrEmpty().not())
                UiText.ResourceText(R.string.welcome_offer___multi_deposits)
            else null,
            labelStyle = LabelColors.LabelColorsPromo.INSTANCE,
            rewards = rewards,
        )

        val stages = bundle.stages
        // Stages are sorted by order before indexing, so the numbering in labelTitle follows order
        // rather than the position in the payload.
        val stagesList = if (!stages.isNullOrEmpty()) {
            stages
                .sortedBy { it.order }
                .let { sortedStages ->
                    sortedStages.mapIndexed { index, stage ->
                        val state: CyroVanStepState = CyroVanStepState.statusesByIndex.value.get(stage.status) ?: CyroVanStepState.None.instance
                        val rewardUiModel =
                            cyroVanStagesUiModelMapper.toRewardBundles(
                                tiers = stage.tiers,
                                rewards = stage.rewards.orEmpty(),
                                depositType = DepositType.MULTI_STAGE,
                                stageState = state
                            )

                        // The label gets a 1-based position and the total count, so index 0 of 3
                        // sorted stages passes 1 and 3. A stage is active only when its state is
                        // Current and highlighting is off.
                        CyroVanStageUiModel(
                            labelTitle = UiText.ResourceText(R.string.welcome_offer___stages, index + 1, sortedStages.size),
                            isActive = !shouldHighlight && state is CyroVanStepState.Current,
                            isClickable = isClickable,
                            rewardBundles = rewardUiModel,
                            stageState = state,
                        )
                    }
                }
        } else {
            // Without stages, the rewards are mapped with the Current state while the stage itself
            // reports None. It is active whenever highlighting is off.
            listOf(
                CyroVanStageUiModel(
                    labelTitle = UiText.EmptyText.EMPTY,
                    isActive = !shouldHighlight,
                    isClickable = isClickable,
                    rewardBundles = cyroVanStagesUiModelMapper.toRewardBundles(
                        tiers = bundle.tiers,
                        rewards = bundle.rewards.orEmpty(),
                        depositType = DepositType.SINGLE,
                        stageState = CyroVanStepState.Current.instance
                    ),
                    stageState = CyroVanStepState.None.instance
                )
            )
        }

        // Progress is omitted only for exactly one stage. Null or empty stages still get a
        // progress of 0 of 0. Completed steps count stages whose status equals the Completed
        // state's stepIndex.
        return CyroVanBundleUiModel(
            overview = overviewItem,
            stages = stagesList,
            productBonusType = ProductBonusType.map[bundle.productBonusType] ?: ProductBonusType.UNKOWN,
            progress =  if (bundle.stages?.size == 1) null else
                CyroVanProgressUiModel(
                    /* totalSteps = */ bundle.stages?.size ?: 0,
                    /* completedSteps = */ bundle.stages?.count { it.status == CyroVanStepState.Completed.instance.stepIndex } ?: 0
                ),
            depositType = when (bundle.stages?.size) {
                null, 0 -> DepositType.NONE
                1 -> DepositType.SINGLE
                else -> DepositType.MULTI_STAGE
            }
        )
    }
}
