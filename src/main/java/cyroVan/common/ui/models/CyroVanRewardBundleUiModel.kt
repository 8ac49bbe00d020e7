/*
 * One titled group of reward models sharing a deposit type, as DepositRewardMapper builds them.
 */
package cyroVan.common.ui.models

import com.selrinix.ui.utils.UiText

data class CyroVanRewardBundleUiModel(
    val title: UiText,
    val reward: List<CyroVanRewardUiModel>,
    val depositType: DepositType
)
