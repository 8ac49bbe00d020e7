/*
 * Single-method contract whose implementations supply a StreamUrlResolver and, per @NotNull, are
 * expected not to return null.
 */
package gr.valdelor.sportsbook.controllers.factories;

import gr.valdelor.sportsbook.controllers.StreamUrlResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Factory interface for creating StreamUrlResolver instances.
 */
public interface DetailControllerFactory {
    @NotNull
    StreamUrlResolver createDetailController();
}
