/*
 * Recomputes isEnabled from each self-exclusion state emission, then refreshes visibility.
 */
package common.services.responsible_gaming.top_banner_v3.ui

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

private suspend fun TopBannerV3Delegate.subscribeToSelfExclusionState() {
    // Only the current value is read, once per emission, so a product change on its own does not
    // recompute isEnabled.
    val currentProductFlow = currentProduct

    selfExclusionService
        .state()
        .collect { s ->
            isEnabled = s.selfExclusionStatus == SelfExclusionContract.Status.Enabled &&
                    s.excludedProducts.containsKey(
                        currentProductFlow.value.asSelfExclusionProduct()
                    )

            refreshVisibility()
        }
}
