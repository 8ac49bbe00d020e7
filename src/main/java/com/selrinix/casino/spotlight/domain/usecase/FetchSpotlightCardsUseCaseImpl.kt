/*
 * Decides whether a casino tab should show spotlight cards and, if so, loads and filters them.
 * invoke first checks the cached configuration: spotlight and Pixel Plus must both be enabled, and
 * the tab code must be among the configured lobbies. Only then does it ask the repository, by tab
 * id. A repository failure becomes Error, a success keeps only cards with entries, and every other
 * outcome, including an empty result, is returned as Loading.
 */
package com.selrinix.casino.spotlight.domain.usecase

import casino.di.LocalConfigurationHolder
import casino.enums.CasinoTabCode
import com.selrinix.casino.spotlight.api.model.SpotlightCard
import com.selrinix.casino.spotlight.api.model.SpotlightCard.Default as DefaultCard
import com.selrinix.casino.spotlight.api.model.SpotlightCard.Hot as HotCard
import com.selrinix.casino.spotlight.api.model.SpotlightCard.Manual as ManualCard
import com.selrinix.casino.spotlight.api.model.SpotlightCard.TopWins as TopWinsCard
import com.selrinix.casino.spotlight.api.model.SpotlightCardsResult
import com.selrinix.casino.spotlight.domain.repository.SpotlightRepository
import com.selrinix.logging.logDebug
import com.selrinix.logging.logInfo
import com.selrinix.utils.Result

internal class FetchSpotlightCardsUseCaseImpl(
    private val availabilityProvider: LocalConfigurationHolder,
    private val repository: SpotlightRepository,
) {
    suspend fun invoke(tabId: Int, tabCode: String): SpotlightCardsResult {
        // If the configuration is missing at any level, the safe-call chain yields null, and null
        // != true, so this check fails just as an explicit false would.
        if (availabilityProvider.localConfiguration.cachedConfiguration
                ?.casinoConfiguration
                ?.spotlightConfig?.isEnabled != true
        ) {
            logInfo("Spotlight is disabled", TAG)
            return SpotlightCardsResult.Loading
        }

        if (availabilityProvider.localConfiguration.cachedConfiguration
                ?.casinoConfiguration
                ?.pixelPlusConfig?.isEnabled != true
        ) {
            logDebug("Spotlight misconfigured. Pixel Plus is disabled.", TAG)
            return SpotlightCardsResult.Loading
        }

        // Both the configured lobby values and the incoming code are mapped through
        // CasinoTabCode.fromValue, so the match compares mapped codes, not raw strings. If lobbies
        // is null the chain gives null, and null == true is false, so the tab is ineligible.
        val spotlightEligibleTabs =
            availabilityProvider.localConfiguration.cachedConfiguration
                ?.casinoConfiguration
                ?.spotlightConfig?.lobbies
                ?.map { CasinoTabCode.fromValue(it) }
                ?.contains(CasinoTabCode.fromValue(tabCode)) == true
        if (!spotlightEligibleTabs) {
            logInfo("Tab with code $tabCode is not eligible for Spotlight content", TAG)
            return SpotlightCardsResult.Loading
        }

        return repository.fetchSpotlightCards(tabId).let {
            when (it) {
                is Result.Failure -> SpotlightCardsResult.Error(it.exception)
                is Result.Success -> {
                    logInfo("Fetched spotlight content for Tab with code $tabCode", TAG)
                    val spotLightCards = it.value.filterValidSpotLightCards()
                    // If no card has entries, for example two Hot cards with empty games lists,
                    // the result is Loading rather than an empty Content.
                    if (spotLightCards.isNotEmpty()) {
                        SpotlightCardsResult.Content(ArrayList(spotLightCards))
                    } else {
                        SpotlightCardsResult.Loading
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "FetchSpotlightCardsUseCase"
    }
}

// Keeps only the cards that have entries to show.
private fun List<SpotlightCard>.filterValidSpotLightCards(): List<SpotlightCard> =
    filter {
        // This when has no else branch, so it covers all four card subtypes, and a new subtype
        // needs its own branch here.
        when (it) {
            is DefaultCard -> it.games.isNotEmpty()
            is HotCard -> it.games.isNotEmpty()
            is ManualCard -> it.games.isNotEmpty()
            is TopWinsCard -> it.topWins.isNotEmpty()
        }
    }
