/*
 * Declares a session store that callers write to by setting a session id and by updating a
 * session's stop flag. They read it back through StateFlows: keyed maps for clock coverage, status
 * coverage, string pairs and integer loading lists, plus one Boolean error flag.
 */
package com.selrinix.sportsbook.danae.domain;

import com.selrinix.sportsbook.danae.model.DanaePitchCoverage;
import com.selrinix.sportsbook.danae.model.DanaeStatisticsCoverage;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface DanaeSessionRepository {
    void setSessionId(@NotNull String sessionId);
    void updateSessionState(@NotNull String sessionId, boolean clockShouldStop);

    @NotNull
    StateFlow<Map<String, List<DanaeStatisticsCoverage>>> getClockFlow();

    @NotNull
    StateFlow<Map<String, List<DanaePitchCoverage>>> getStatusFlow();

    @NotNull
    StateFlow<Map<String, Pair<String, String>>> getEventsFlow();

    @NotNull
    StateFlow<Boolean> getErrorFlow();

    @NotNull
    StateFlow<Map<String, List<Integer>>> getLoadingFlow();
}
