/*
 * Contract for objects that expose a string identifier annotated as never null.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model;

import org.jetbrains.annotations.NotNull;

public interface HasId {
    @NotNull
    String getId();
}
