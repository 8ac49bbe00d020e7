/*
 * Describes one stage: its label, warning and opt-out flags, its reward bundles and its state,
 * which defaults to locked with no bundles.
 */
package cyroVan.common.ui.models

import com.selrinix.ui.utils.UiText

data class CyroVanStageUiModel(
    val labelTitle: UiText = UiText.EmptyText.EMPTY,
    val hasWageringWarning: Boolean = false,
    val optOutOnWithdrawal: Boolean = false,
    val rewardBundles: List<CyroVanRewardBundleUiModel> = emptyList(),
    val stageState: CyroVanStepState = CyroVanStepState.Locked.instance
)
