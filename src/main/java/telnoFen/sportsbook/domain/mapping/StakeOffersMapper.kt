/*
 * Bundles a StakeOfferMapper, a WelcomeStyle and a TerritoryManager as constructor properties,
 * with no methods of its own.
 */
package telnoFen.sportsbook.domain.mapping

import common.helpers.TerritoryManager
import social.onboarding.presentation.welcome.WelcomeStyle

class StakeOffersMapper(
    internal val progressMapper: StakeOfferMapper,
    private val termsMapper: WelcomeStyle,
    internal val localConfiguration: TerritoryManager,
)
