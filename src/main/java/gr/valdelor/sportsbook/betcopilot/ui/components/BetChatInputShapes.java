/*
 * Exposes one shared circle-shaped RoundedCornerShape from getCircleShape, so every use shares one
 * instance.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import org.jetbrains.annotations.NotNull;

public final class BetChatInputShapes {
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape bubbleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
