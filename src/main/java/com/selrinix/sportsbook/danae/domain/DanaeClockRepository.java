/*
 * Exposes a raw-typed tick StateFlow on top of the inherited live subscription callbacks.
 */
package com.selrinix.sportsbook.danae.domain;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface DanaeClockRepository extends LiveSubscriptionListener {
    @NotNull
    StateFlow getTickFlow();
}
