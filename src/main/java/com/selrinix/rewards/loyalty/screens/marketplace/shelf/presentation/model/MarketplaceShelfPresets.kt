/*
 * Supplies fixed sample data for the marketplace shelf: three filters, item count labels, a
 * default title and factories that assemble shelf models. buildItems repeats
 * MarketplaceSampleData.sampleItems and gives each copy a composite id. buildPreviewList and
 * createShelf wrap those items into PageState values and MarketplaceShelfUiModel values. The
 * preview properties are built once, in declaration order, when the object first initializes, and
 * each is also passed to showShelf.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceSampleData
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.utils.UiText

internal object MarketplaceShelfPresets {
    val totalItemCountLabel = UiText.Raw("36 items")
    val shortItemCountLabel = UiText.Raw("6 items")

    val casinoTitle = UiText.Raw("Casino Rewards")

    val filters = listOf(
        MarketplaceSampleData.createFilter(id = "all", label = "All"),
        MarketplaceSampleData.createFilter(id = "sale", label = "On sale"),
        MarketplaceSampleData.createFilter(id = "xmas", label = "Xmas"),
    )

    /**
     * Both ids depend on the order of filters, giving "all" and "xmas"; reordering the list
     * changes which filter each picks.
     */
    val defaultFilterId = filters.first().id
    val xmasFilterId = filters.last().id

    /**
     * Base state that showShelf copies; it must stay declared above the preview values, whose
     * initializers reach it through showShelf.
     */
    val screenState: MarketplaceShelfState = MarketplaceShelfState(id = "casino")

    /*
    * Preview only
    */
    val saleFilterPreviewId = filters[1].id

    /**
     * Kotlin runs object initializers top to bottom, so every value used here and below must be
     * declared earlier or it is still null when read.
     */
    val defaultContent = buildPreviewList()

    val defaultStateShelf = createShelf(
        selectedFilterId = defaultFilterId,
        list = defaultContent,
    ).also { showShelf(it) }

    val saleFilterStateShelf = createShelf(
        selectedFilterId = saleFilterPreviewId,
    ).also { showShelf(it) }

    val saleFilterErrorStateShelf = createShelf(
        selectedFilterId = saleFilterPreviewId,
        list = PageState.Error,
    ).also { showShelf(it) }

    /**
     * Uses the default "all" filter with a full first page whose footer shows loading and still
     * reports a next page.
     */
    val loadingStateShelf = createShelf(
        list = buildPreviewList(worstCaseListState = ListLoadState.LoadingState.INSTANCE),
    ).also { showShelf(it) }

    val errorStateShelf =  createShelf(
        list = buildPreviewList(worstCaseListState = ListLoadState.ErrorState.INSTANCE),
    ).also { showShelf(it) }

    /**
     * Selects "xmas" with all six items already shown, footer EndReached and no next page.
     */
    val emptyStateShelf = createShelf(
        selectedFilterId = xmasFilterId,
        list = PageState.Content(
            items = ArrayList(buildItems(
                page = 1,
                count = 6,
                filterId = xmasFilterId,
                shelfId = "casino",
            )),
            itemCount = shortItemCountLabel,
            footer = ListLoadState.EndReached.INSTANCE,
            hasNextPage = false,
        ),
    ).also { showShelf(it)  }
    /*
    * Preview only
    */

    fun buildPreviewList(
        worstCaseListState: ListLoadState = ListLoadState.HiddenState.INSTANCE,
    ): PageState.Content {
        // Always one 12-item first page of the "all" filter with hasNextPage true; only the footer
        // varies.
        return PageState.Content(
            items = ArrayList(buildItems(
                page = 1,
                count = 12,
                filterId = defaultFilterId,
                shelfId = "casino",
            )),
            itemCount = totalItemCountLabel,
            footer = worstCaseListState,
            hasNextPage = true,
        )
    }

    fun buildItems(
        page: Int,
        count: Int,
        filterId: String,
        shelfId: String,
    ): List<MarketplaceItemCardUiModel> {
        // Sample entries repeat once index reaches the sample list size; ids stay distinct, e.g.
        // shelf "casino", filter "all", page 1, index 3 gives "casino-all-1-3".
        return List(count) { index ->
            val sampleIndex = index % MarketplaceSampleData.sampleItems.size
            val baseItem = MarketplaceSampleData.sampleItems[sampleIndex]
            baseItem.withId(
                newId = "$shelfId-$filterId-$page-$index",
            )
        }
    }

    fun createShelf(
        selectedFilterId: String = defaultFilterId,
        list: PageState = PageState.Loading,
        title: UiText = casinoTitle,
    ): MarketplaceShelfUiModel {
        // listTitle uses first, which throws NoSuchElementException if selectedFilterId matches no
        // filter.
        return MarketplaceShelfUiModel(
            title = title,
            filters = filters,
            selectedFilterId = selectedFilterId,
            listTitle = filters.first { it.id == selectedFilterId }.label,
            list = list,
        )
    }

    /**
     * Puts the shelf title in the header with scroll-based visibility off, clears isLoading and
     * attaches the shelf.
     */
    private fun showShelf (shelf: MarketplaceShelfUiModel): MarketplaceShelfState {
        val header = screenState.headerState.copy(title = CommonHeaderTitle(uiText = shelf.title, visibilityBasedOnScroll = false))
        return screenState.copy(headerState = header, isLoading = false, uiModel = shelf)
    }
}
