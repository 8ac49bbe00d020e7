/*
 * Contract for producing a ServiceParamsBuilder of any type argument, which the @NotNull mark says
 * must not be null.
 */
package gr.valdelor.sportsbook.controllers.factories;

import gr.valdelor.sportsbook.controllers.ServiceParamsBuilder;

import org.jetbrains.annotations.NotNull;

public interface ControllerFactory {
    @NotNull
    ServiceParamsBuilder<?> createController();
}
