/*
 * Abstract UI-state type; its nested Empty variant is a stateless singleton reached through
 * INSTANCE.
 */
package gr.valdelor.sportsbook.upcoming.ui;

import org.jetbrains.annotations.NotNull;

public abstract class UpcomingUiState {

    public static final class Empty extends UpcomingUiState {

        @NotNull
        public static final UpcomingUiState.Empty INSTANCE = new UpcomingUiState.Empty();
    }
}
