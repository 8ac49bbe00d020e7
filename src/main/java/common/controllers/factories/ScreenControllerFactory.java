/*
 * Contract for a factory that returns a non-null TerritoryAwareServiceController on each request.
 */
package common.controllers.factories;

import common.controllers.TerritoryAwareServiceController;

import org.jetbrains.annotations.NotNull;

public interface ScreenControllerFactory {
    @NotNull TerritoryAwareServiceController createController();
}
