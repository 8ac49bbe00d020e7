/*
 * Interface for anything that can supply a non-null InsightContext on demand.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

import gr.valdelor.sportsbook.betcopilot.models.InsightContext;

import org.jetbrains.annotations.NotNull;

public interface InsightContextProvider {
    @NotNull
    InsightContext getInsightContext();
}
