/*
 * Exposes one StateFlow that callers collect to observe the current value and its later updates.
 */
package com.selrinix.casino.lobby.api.uct.repository;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface UctDataSource {

    @NotNull
    StateFlow observe();
}
