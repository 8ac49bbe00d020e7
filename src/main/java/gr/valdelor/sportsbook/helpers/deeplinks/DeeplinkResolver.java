package gr.valdelor.sportsbook.helpers.deeplinks;

import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves a project into a URL and opens its content, with a callback passed along for the
 * content to use.
 */
public interface DeeplinkResolver {
    @NotNull
    String resolveUrl(@NotNull JsProject url);
    void openContent(@NotNull JsProject project, @NotNull SwitchFunction1 marketId);

}
