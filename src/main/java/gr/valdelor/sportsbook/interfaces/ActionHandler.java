/*
 * Receives user actions: share content with a screenshot flag, open a route with its source, or
 * copy text.
 */
package gr.valdelor.sportsbook.interfaces;

import org.jetbrains.annotations.NotNull;

public interface ActionHandler {
    void onShare(
        @NotNull String title,
        @NotNull String text,
        @NotNull String url,
        @NotNull String imageUrl,
        boolean withScreenshot
    );

    void onOpenLink(@NotNull String route, @NotNull String source);
    void onCopy(@NotNull String text);
}
