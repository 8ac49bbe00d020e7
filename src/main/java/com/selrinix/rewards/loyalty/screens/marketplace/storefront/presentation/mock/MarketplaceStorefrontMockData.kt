/*
 * Returns fixed storefront samples after a 1.5 second suspending delay, wrapped in Result so
 * callers handle success and failure the same way. List pages are built per filter and page by
 * MarketplaceStorefrontSamples, and one request fails once per process.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.mock

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceListPage
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontHomeUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontSamples
import kotlinx.coroutines.delay

object MarketplaceStorefrontMockData {

    /**
     * This flag is shared by every caller and is never reset, so only the first sports page 2
     * request fails and any retry succeeds.
     */
    private var failureSimulated = false

    val filters = MarketplaceStorefrontSamples.filters
    val defaultFilterId = MarketplaceStorefrontSamples.defaultFilterId

    suspend fun loadHome(): Result<MarketplaceStorefrontHomeUiModel> {
        delay(1500L)
        return Result.success(MarketplaceStorefrontSamples.home)
    }

    suspend fun loadPage(page: Int, filterId: String): Result<MarketplaceListPage> {
        delay(1500L)

        if (filterId == "sports" && page == 2 && !failureSimulated) {
            failureSimulated = true
            return Result.failure(IllegalStateException("Simulated page failure"))
        }

        // hasNextPage is true only for pages below 3, so page 3 gives 3 < 3 = false and paging
        // stops after three pages of 12 items.
        return Result.success(
            MarketplaceListPage(
                items = MarketplaceStorefrontSamples.buildFilterItems(page, 12, filterId),
                itemCount = MarketplaceStorefrontSamples.itemCountLabel,
                hasNextPage = page < 3,
            ),
        )
    }
}
