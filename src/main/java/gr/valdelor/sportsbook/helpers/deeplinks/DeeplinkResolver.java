/*
 * Contract for turning a JsProject into a non-null URL string and for opening a project's content
 * with a callback.
 */
package gr.valdelor.sportsbook.helpers.deeplinks;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface DeeplinkResolver {
    @NotNull
    String resolveUrl(@NotNull JsProject url);
    void openContent(@NotNull JsProject project, @NotNull Function1<Object, Object> marketId);

}
