package com.selrinix.sportsbook.danae.domain;

import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a flow of clock ticks and also receives live subscription callbacks.
 */
public interface DanaeClockRepository extends LiveSubscriptionListener {
    @NotNull
    t getTickFlow();
}
