package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.mock

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceListPage
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfPresets
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfUiModel
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.delay

/**
 * Mock repository simulating shelf-level and page-level data loading.
 * Includes controlled failure scenarios:
 * - Sports shelf: first load fails, subsequent loads succeed.
 * - Sale filter: second page load fails once, then succeeds.
 */
internal object MarketplaceShelfMockData {
    private const val LOADING_DELAY_MS = 1_000L

    /**
     * Set once a failure has been returned and never cleared here, so each simulated failure
     * happens only once per process.
     */
    var shelfFailureSimulated = false
    var pageFailureSimulated = false

    suspend fun loadShelf(shelfId: String): Result<MarketplaceShelfUiModel> {
        // Suspends rather than blocks, so cancelling the caller's coroutine also cancels the load.
        delay(LOADING_DELAY_MS)

        // Sports shelf fails on first load.
        if (shelfId == "sports" && !shelfFailureSimulated) {
            shelfFailureSimulated = true
            return Result.failure(IllegalStateException("Simulated shelf failure"))
        }

        // Every id other than "sports", including unknown ones, gets the casino title.
        val title = when (shelfId) {
            "sports" -> UiText.Raw("Sports Rewards")
            else -> MarketplaceShelfPresets.casinoTitle
        }

        return Result.success(MarketplaceShelfPresets.createShelf(title = title))
    }

    suspend fun loadPage(
        shelfId: String,
        filterId: String,
        page: Int,
    ): Result<MarketplaceListPage> {
        delay(LOADING_DELAY_MS)

        // "On sale" filter: second page fails once, then succeeds.
        if (filterId == "sale" && page == 2 && !pageFailureSimulated) {
            pageFailureSimulated = true
            return Result.failure(IllegalStateException("Simulated page failure"))
        }

        // "Xmas" filter has only one small page.
        if (filterId == MarketplaceShelfPresets.xmasFilterId) {
            return Result.success(
                MarketplaceListPage(
                    items = MarketplaceShelfPresets.buildItems(
                        page = 1,
                        count = 6,
                        filterId = MarketplaceShelfPresets.xmasFilterId,
                        shelfId = shelfId,
                    ),
                    totalItemCountLabel = MarketplaceShelfPresets.shortItemCountLabel,
                    hasMorePages = false,
                )
            )
        }

        // Other filters: 3 pages, 12 items each (36 total).
        val hasMorePages = page < 3

        return Result.success(
            MarketplaceListPage(
                items = MarketplaceShelfPresets.buildItems(
                    page = page,
                    count = 12,
                    filterId = filterId,
                    shelfId = shelfId,
                ),
                totalItemCountLabel = MarketplaceShelfPresets.totalItemCountLabel,
                hasMorePages = hasMorePages,
            )
        )
    }
}
