/*
 * Models a list screen as loading, showing content, or failed. Content holds the same items, count
 * text and next-page flag as MarketplaceListPage, plus a footer load state, and withFooter
 * replaces only that footer.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.ui.utils.UiText

sealed interface PageState {
    data object Loading : PageState

    data class Content(
        val items: ArrayList<MarketplaceItemCardUiModel>,
        val itemCount: UiText,
        val footer: ListLoadState,
        val hasNextPage: Boolean,
    ) : PageState {
        /**
         * Builds a new Content through create and carries every other field over. items is the
         * same ArrayList instance, so mutating it changes both the old and the new state.
         */
        fun withFooter(
            footer: ListLoadState,
        ): Content = create(
            items = items,
            itemCount = itemCount,
            footer = footer,
            hasNextPage = hasNextPage,
        )

        companion object {
            fun create(
                items: ArrayList<MarketplaceItemCardUiModel>,
                itemCount: UiText,
                footer: ListLoadState,
                hasNextPage: Boolean,
            ) = Content(
                items = items,
                itemCount = itemCount,
                footer = footer,
                hasNextPage = hasNextPage,
            )
        }
    }

    data object Error : PageState
}
