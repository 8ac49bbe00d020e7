/*
 * Controls the session timer: show or hide it for a given session state, enable or disable it,
 * reset it, and set it up through initialize.
 */
package common.services.responsible_gaming.session;

import org.jetbrains.annotations.NotNull;

public interface SessionTimerController {
    void hideTimer(@NotNull SessionState sessionState);

    void initialize();

    void resetTimer();

    void setTimerEnabled(boolean enabled, @NotNull SessionState sessionState);

    void showTimer(@NotNull SessionState sessionState);
}
