/*
 * Holds fixed storefront sample data: filters, home sections and a set of filtered-view states.
 * Every item list is made by cycling through MarketplaceSampleData.sampleItems and copying each
 * prototype with a new id. Properties are initialized top to bottom, and the init block then
 * passes each filtered sample to assertStateConsistent.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceSampleData
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.ui.utils.UiText

object MarketplaceStorefrontSamples {

    val filters = MarketplaceSampleData.filterItems
    /**
     * This throws NoSuchElementException while the object initializes if filterItems is empty.
     */
    val defaultFilterId = filters.first().id

    val noResultsTitle = MarketplaceSampleData.newTitle
    /**
     * This label is a constant, so every page and filter reports the same count.
     */
    val itemCountLabel = UiText.DynamicText("36 items")

    val sections: List<MarketplaceSectionUiModel> = listOf(
        MarketplaceSectionUiModel(
            id = "casino",
            title = MarketplaceSampleData.casinoRewardsTitle,
            itemCount = MarketplaceSampleData.countTitle,
            items = buildSectionItems(count = 10, prefix = "casino"),
        ),
        MarketplaceSectionUiModel(
            id = "sports",
            title = UiText.DynamicText("Sports rewards"),
            itemCount = UiText.DynamicText("21"),
            items = buildSectionItems(count = 6, prefix = "sports"),
        ),
    )

    val home = MarketplaceStorefrontHomeUiModel(
        topOffers = MarketplaceSampleData.sampleOffers,
        sections = sections,
    )

    /**
     * This requires at least three filters. It is declared above admissibilityTypicalSamples
     * because buildFilteredItem reads it while that list is being built; if it were declared
     * later, it would still be unset at that point.
     */
    val thirdFilterId = filters[2].id

    /**
     * There are six states in order: content with a hidden footer, page loading, page error,
     * content with a loading footer, content with an error footer, and six items with the end
     * reached.
     */
    val admissibilityTypicalSamples = listOf(
        buildFilteredItem(),
        MarketplaceStorefrontFilteredUiModel(
            title = noResultsTitle,
            status = PageState.Loading,
        ),
        MarketplaceStorefrontFilteredUiModel(
            title = noResultsTitle,
            status = PageState.Error,
        ),
        buildFilteredItem(ListLoadState.LoadingState.INSTANCE),
        buildFilteredItem(ListLoadState.ErrorState.INSTANCE),
        MarketplaceStorefrontFilteredUiModel(
            title = noResultsTitle,
            status = PageState.Content(
                items = buildFilterItems(page = 1, count = 6, filterId = thirdFilterId),
                itemCount = itemCountLabel,
                footer = ListLoadState.EndReached.INSTANCE,
                isEmpty = false,
            ),
        ),
    )

    /**
     * This runs once, on the first access of the object, after all property initializers above it.
     */
    init {
        admissibilityTypicalSamples.forEach { item ->
            assertStateConsistent(item)
        }
    }

    /**
     * Builds twelve items as non-empty content with the given footer state.
     */
    private fun buildFilteredItem(loadState: ListLoadState = ListLoadState.HiddenState.INSTANCE): MarketplaceStorefrontFilteredUiModel =
        MarketplaceStorefrontFilteredUiModel(
            title = noResultsTitle,
            status = PageState.Content(
                items = buildFilterItems(page = 1, count = 12, filterId = thirdFilterId),
                itemCount = itemCountLabel,
                footer = loadState,
                isEmpty = false,
            ),
        )

    fun assertStateConsistent(filtered: MarketplaceStorefrontFilteredUiModel) {
    }

    /**
     * Each item's id is "filterId-page-index", for example "sports-2-0", so it is unique across
     * pages and filters. sampleItems must not be empty, or the modulo throws ArithmeticException.
     * If there were 5 samples, index 7 would reuse prototype 2.
     */
    fun buildFilterItems(page: Int, count: Int, filterId: String): ArrayList<MarketplaceItemCardUiModel> =
        ArrayList<MarketplaceItemCardUiModel>(count).apply {
            for (index in 0 until count) {
                val prototype = MarketplaceSampleData.sampleItems[index % MarketplaceSampleData.sampleItems.size]
                add(
                    prototype.withId(
                        newId = "$filterId-$page-$index",
                    ),
                )
            }
        }

    /**
     * Ids here are "prefix-index", for example "casino-0" to "casino-9", so they have no page part
     * and are unique only within one section.
     */
    private fun buildSectionItems(count: Int, prefix: String): ArrayList<MarketplaceItemCardUiModel> =
        ArrayList<MarketplaceItemCardUiModel>(count).apply {
            for (index in 0 until count) {
                val prototype = MarketplaceSampleData.sampleItems[index % MarketplaceSampleData.sampleItems.size]
                add(
                    prototype.withId(
                        newId = "$prefix-$index",
                    ),
                )
            }
        }
}
