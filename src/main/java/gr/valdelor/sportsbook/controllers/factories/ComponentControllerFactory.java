package gr.valdelor.sportsbook.controllers.factories;

import gr.valdelor.sportsbook.controllers.SportsApiController;

import org.jetbrains.annotations.NotNull;

/**
 * Factory interface for creating SportsApiController instances.
 */
public interface ComponentControllerFactory {
    /**
     * Creates a SportsApiController instance.
     *
     * @return a SportsApiController instance
     */
    @NotNull
    SportsApiController createComponentController();
}
