package common.services.responsible_gaming.self_exclusion.domain.model

import common.services.responsible_gaming.self_exclusion.ui.ProductData
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

/**
 * Aggregated exclusion status returned from the status endpoint.
 */
data class SelfExclusionStatus(
    val excludedProducts: LinkedHashMap<SelfExclusionContract.Product, ProductData>,
    val isUserExcluded: Boolean
)
