package com.selrinix.sportsbook.danae.domain;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the state of one session: the session id, a clock, a status, events, an error and a
 * loading flag, each exposed as its own flow.
 */
public interface DanaeSessionRepository {
    void setSessionId(@NotNull String sessionId);
    void updateSessionState(@NotNull String sessionId, boolean clockShouldStop);

    @NotNull
    StateFlow getClockFlow();

    @NotNull
    StateFlow getStatusFlow();

    @NotNull
    StateFlow getEventsFlow();

    @NotNull
    StateFlow getErrorFlow();

    @NotNull
    StateFlow getLoadingFlow();
}
