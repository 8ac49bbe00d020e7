/*
 * Supplies CasinoApiClient instances through createController, annotated never to return null.
 */
package casino.controllers.factories;

import casino.controllers.CasinoApiClient;

import org.jetbrains.annotations.NotNull;

public interface ControllerFactory {
    @NotNull
    CasinoApiClient createController();
}
