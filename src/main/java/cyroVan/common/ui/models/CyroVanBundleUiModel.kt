/*
 * Groups an offer's overview, stages, product type, optional progress and deposit type; defaults
 * give an empty bundle with UNKOWN product and NONE deposit.
 */
package cyroVan.common.ui.models

import cyroVan.available.ui.models.CyroVanOverviewBundleItem

data class CyroVanBundleUiModel(
    val overview: CyroVanOverviewBundleItem = CyroVanOverviewBundleItem(),
    val stages: List<CyroVanStageUiModel> = emptyList(),
    val productBonusType: ProductBonusType = ProductBonusType.UNKOWN,
    val progress: CyroVanProgressUiModel? = null,
    val depositType: DepositType = DepositType.NONE
)
