/*
 * Contract for a factory that returns a non-null ChatOptionsController.
 */
package common.controllers.factories;

import common.controllers.ChatOptionsController;

import org.jetbrains.annotations.NotNull;

public interface ControllerFactory {
    @NotNull ChatOptionsController createController();
}
