/*
 * Supplies a LoginDeviceController through one method whose @NotNull result callers need not
 * null-check.
 */
package gr.valdelor.sportsbook.controllers.factories;

import gr.valdelor.sportsbook.controllers.LoginDeviceController;

import org.jetbrains.annotations.NotNull;

public interface ProviderFactory {
    @NotNull
    LoginDeviceController createProvider();
}
