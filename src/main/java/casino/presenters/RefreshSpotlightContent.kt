/*
 * Fetches spotlight cards for the view model's current tab and maps a Content result to UI cards
 * on the view model's dispatcher. It then publishes them as a new SpotlightState on the shortcuts
 * state backing. Error and Loading results are logged and publish an empty card list, so each run
 * replaces whatever cards the state held before.
 */
package casino.presenters

import casino.viewModels.SpotlightState
import com.selrinix.casino.spotlight.api.model.SpotlightCardsResult
import com.selrinix.casino.spotlight.domain.usecase.FetchSpotlightCardsUseCase
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.logging.Logger3
import kotlinx.coroutines.withContext

class RefreshSpotlightContent(
    private val model: CasinoProviderViewModel,
) {
    suspend fun run() {
        val fetchSpotlightCardsUseCase: FetchSpotlightCardsUseCase =
            model.fetchSpotlightCardsUseCase

        var list = emptyList<SpotlightCard>()
        val result = fetchSpotlightCardsUseCase
            .invoke(
                page = model.tab.id,
                lobby = model.tab.code.value
            )


        // Any result other than Error, Loading or Content throws here, so a new result subtype
        // must be handled before it can reach SpotlightCardsMapping, which casts to Content.
        if ((result !is SpotlightCardsResult.Error) && (result != SpotlightCardsResult.Loading)) {
            if (result !is SpotlightCardsResult.Content) {
                throw NoWhenBranchMatchedException()
            }
            Logger3.logWarn(
                4,
                "CasinoProviderViewModel",
                "Displaying spotlight content for Tab with code " + model.tab.code
            )

            // The mapped list, already filtered to cards with games, replaces the empty default.
            list = withContext(
                context = model.dispatcherProvider.dispatcher,
                block = { SpotlightCardsMapping(model, result).run() })
        } else {
            Logger3.logWarn(
                4,
                "CasinoProviderViewModel",
                "Not displaying spotlight content for Tab with code " + model.tab.code
            )
        }


        val nextValue = casino.viewModels.SpotlightState(
            cards = list.toList(),
            onlyHasCategories = false,
        )

        model.shortcutsStateBacking.value = nextValue
    }
}
