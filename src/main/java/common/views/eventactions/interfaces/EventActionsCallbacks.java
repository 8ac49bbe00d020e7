/*
 * Callbacks the event actions view raises to its host: progress visibility, dismissal, opening
 * stats, and reporting the chosen event ids with a flag.
 */
package common.views.eventactions.interfaces;

import common.models.StatsUiModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface EventActionsCallbacks {
    void setProgressVisible(boolean isVisible);

    void onDismissed();

    void navigateToStats(@NotNull StatsUiModel statsUiModel);

    void onEventsSelected(@NotNull ArrayList<Integer> selectedEventIds, boolean isSubscription);
}
