/*
 * Builds the terms UI model from optional offer terms and the cached territory configuration; null
 * terms give an empty body, and expansion stays off unless the cached compliance config turns it
 * on.
 */
package common.mappers.rewards.presentation

import common.helpers.TerritoryManager
import common.models.rewards.domain.offer.OfferTerms
import common.models.rewards.presentation.RewardsTermsUiModel

/**
 * Maps [OfferTerms] and configuration to [RewardsTermsUiModel].
 */
class RewardsTermsMapper(private val localConfiguration: TerritoryManager) {

    fun toTermsUiModel(terms: OfferTerms?): RewardsTermsUiModel {
        return RewardsTermsUiModel(
            body = terms?.body ?: "",
            isExpandable = localConfiguration.getCachedConfiguration()?.rewardsComplianceConfig?.shouldExpandTermsAndConditions
                ?: false
        )
    }
}
