/*
 * Adds clear, activate and deactivate operations to the live feed read API, all returning nothing.
 */
package com.selrinix.casino.livefeed.domain.repository;

import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi;

public interface LiveFeedDomainRepository extends LiveFeedRepositoryApi {
    void clear();

    void activate();

    void deactivate();
}
