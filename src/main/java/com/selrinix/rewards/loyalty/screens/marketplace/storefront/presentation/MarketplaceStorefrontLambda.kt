/*
 * Builds the results of a shared one-argument callback, with kind choosing among three bodies.
 * Kind 0 fills a LazyListScope with the storefront's item sequence. Kind 1 returns a
 * FinalizePostState.Content whose model has isLoading set to flag. Any other kind turns a trivia
 * presenter message into a new TriviaGameState. The types that first, second and arg must have
 * depend on kind, and a mismatch fails its cast with ClassCastException.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import calendar.v3.presentation.ui.components.ComponentLambdaSwitch
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontHomeUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import trivia.domain.models.TriviaEvent
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import trivia.presentation.handlers.TriviaGameEventHandler
import trivia.presentation.models.TriviaInGameUIModel
import trivia.presentation.models.TriviaPresenterUIModel

/**
 * Shared single-argument callback; [kind] selects which of the bodies below runs.
 */
class MarketplaceStorefrontLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Maps the storefront arguments onto the primary fields as home, kind 0, onEvent,
     * showTopOffers.
     */
    constructor(
        showTopOffers: Boolean,
        home: MarketplaceStorefrontHomeUiModel,
        onEvent: Function1<*, *>,
    ) : this(home, 0, onEvent, showTopOffers)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Content of the storefront LazyColumn
            val home = first as MarketplaceStorefrontHomeUiModel
            val onEvent = second as Function1<*, *>
            val scope = arg as LazyListScope
            val showTopOffers = flag
            // When top offers are shown, two items come before every section, and the header
            // reuses the section header content type.
            if (showTopOffers) {
                // Arguments are key, content type and content, and keys must be unique within the
                // list.
                scope.item(
                    "marketplace_storefront_top_offers_header",
                    "marketplace_storefront_header",
                    StorefrontHeaderContent.topOffersHeader as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    "marketplace_storefront_top_offers",
                    "marketplace_storefront_top_offers",
                    composableLambdaInstance(-2009928259, true, StorefrontContentLambda(home, onEvent, 0))
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
            // Each section adds a header item and an items item, keyed by section.id, so section
            // ids must be distinct.
            home.sections.forEachIndexed { index, section ->
                val isFirst = index == 0 && !showTopOffers
                scope.item(
                    "marketplace_storefront_section_header_" + section.id,
                    "marketplace_storefront_header",
                    composableLambdaInstance(-112592779, true, StorefrontSectionHeaderLambda(section, isFirst, onEvent))
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    "marketplace_storefront_section_items_" + section.id,
                    "marketplace_storefront_section_items",
                    composableLambdaInstance(-1062740066, true, ComponentLambdaSwitch(section, onEvent, 1))
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
            // The list builder returns nothing useful, so Unit is returned.
            Unit
        }
        1 -> {
            val content = first as FinalizePostState.Content
            val model = second as FinalizePostUiModel
            // Returns a new content state whose model is a copy with isLoading replaced by flag.
            content.copy(model.copy(isLoading = flag))
        }
        else -> {
            val handler = first as TriviaGameEventHandler
            val event = second as TriviaEvent
            val state = arg as TriviaGameState
            // Outside the in-game view state the presenter builds on an empty
            // TriviaInGameUIModel(0).
            val inGameModel = (state.viewState as? ViewState.InGame)?.model ?: TriviaInGameUIModel(0)
            val mapper = handler.mapper
            // Only presenter messages are handled here; any other event throws.
            val presenterEvent = event as TriviaEvent.PresenterMessage
            val presenter = TriviaPresenterUIModel(
                mapper.numberFormatter.format(presenterEvent.details.count),
                presenterEvent.text,
            )
            // Index falls back to -1 when the current view state is not in-game.
            val index = (state.viewState as? ViewState.InGame)?.index ?: -1
            state.copy(
                viewState = ViewState.InGame.Presenter(inGameModel, presenter, index, presenterEvent.highlighted, flag),
                currentId = presenterEvent.details.id,
            )
        }
    }
}
