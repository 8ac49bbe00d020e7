/*
 * Builds a new GameEntryPointAdapter on each call. It passes in the fragment's image, time and
 * timer helpers plus ten callback objects, each made from the fragment and an integer.
 */
package casino.fragments

import casino.adapters.GameEntryPointAdapter

/** RecyclerView adapter factory for game entry list. */
class GameEntryAdapterFactory(val fragment: GameEntryPointFragment) : Function0<Any> {
    /**
     * The adapter is returned as Any to fit Function0<Any>, so callers must cast it to the adapter
     * type.
     */
    override fun invoke(): Any {
        val imageLoader = (fragment.imageUtils)
        val timeFormatter = fragment.timeWrapper
        val timerHelper = (fragment.timerHelper)
        val onGameSelected = renlaFen.presentation.components.common.aiCard.AiCardCallback(fragment, 1)
        val onFavoriteToggled = BranoLio.ui.InsightCardCallback(fragment, 6)
        val onGameInfoClicked = androidx.compose.foundation.lazy.k0(fragment, 6)
        val onHeaderSelected = FragmentCallback(fragment, 1)
        val onViewMoreClicked = renbeTo.presentation.components.bbboostSection.BoostSectionCallback(fragment, 1)
        val onFilterButtonClicked = androidx.compose.foundation.text.contextmenu.internal.c0(fragment, 5)
        val onFooterClicked = ag.obraria.virtualstadium.braleria.views.a_2(fragment, 14)
        val onShortcutClicked = androidx.compose.animation.core.r1(fragment, 8)
        val onConfigureClicked = androidx.compose.foundation.layout.c1(fragment, 9)
        val onUpsellCtaClicked = ag.obraria.virtualstadium.datasdk.services.insights.d(fragment, 12)
        // Arguments are positional, so their order must match the adapter constructor. Swapping
        // two callbacks of the same type would still compile but wire up the wrong action.
        return GameEntryPointAdapter(imageLoader, timeFormatter, timerHelper, onGameSelected, onFavoriteToggled, onGameInfoClicked, onHeaderSelected, onViewMoreClicked, onFilterButtonClicked, onFooterClicked, onShortcutClicked, onConfigureClicked, onUpsellCtaClicked)
    }
}
