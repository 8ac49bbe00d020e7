package gr.valdelor.sportsbook.controllers.factories;

import gr.valdelor.sportsbook.controllers.RequestSender;

import org.jetbrains.annotations.NotNull;

/**
 * Factory interface for creating RequestSender instances.
 */
public interface SecondaryControllerFactory {
    /**
     * Implementations must never return null. Callers may use the result without a check.
     */
    @NotNull
    RequestSender createSecondaryController();
}
