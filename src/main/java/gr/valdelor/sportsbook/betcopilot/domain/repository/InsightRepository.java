/*
 * Declares the source of insight data: fetchInsight takes a required sport id plus an optional
 * event id and InsightContext, and returns a MappedFlow.
 */
package gr.valdelor.sportsbook.betcopilot.domain.repository;

import gr.valdelor.sportsbook.betcopilot.data.repository.MappedFlow;
import gr.valdelor.sportsbook.betcopilot.models.InsightContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InsightRepository {
    @NotNull
    MappedFlow fetchInsight(@NotNull String sportId, @Nullable String eventId, @Nullable InsightContext context);
}
