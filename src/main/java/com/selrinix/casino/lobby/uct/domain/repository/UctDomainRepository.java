/*
 * Extends the observable data source with writes: it saves an opt-in choice against a token, and
 * it invalidates whatever the repository holds.
 */
package com.selrinix.casino.lobby.uct.domain.repository;

import com.selrinix.casino.lobby.api.uct.repository.UctDataSource;

import org.jetbrains.annotations.NotNull;

public interface UctDomainRepository extends UctDataSource {

    void saveOptIn(@NotNull String token, boolean hasOptedIn);

    void invalidate();
}
