/*
 * Immutable outcome of a self-exclusion request for one product, with the excluded flag, the texts
 * to show and a URL that may be null.
 */
package common.services.responsible_gaming.self_exclusion.domain.model

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

data class SelfExclusionSuccess(
    val isExcluded: Boolean,
    val title: String,
    val message: String,
    val placeholder: String,
    val url: String?,
    val product: SelfExclusionContract.Product,
    val excludedText: String,
    val activatedTitle: String,
    val activatedSubtitle: String
)
