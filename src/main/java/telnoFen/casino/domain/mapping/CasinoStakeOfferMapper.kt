/*
 * Builds a mapper that keeps only the territory manager; the other two constructor arguments are
 * not stored.
 */
package telnoFen.casino.domain.mapping

import common.helpers.TerritoryManager
import social.onboarding.presentation.welcome.WelcomeStyle

class CasinoStakeOfferMapper(
    progressMapper: CasinoStakeOfferDtoMapper,
    termsMapper: WelcomeStyle,
    private val localConfiguration: TerritoryManager
)
