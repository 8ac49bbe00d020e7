/*
 * Shared dimension and shape constants for event views. They include rounded-corner shapes of 8
 * and 12 built through JavaComposeBridge, a circle shape, a float divider height of 36, and four
 * long values returned by n0.c for pairs of floats.
 */
package com.selrinix.sportsbook.event;

import arch.compose.JavaComposeBridge;

import androidx.camera.camera2.internal.n0;

import org.jetbrains.annotations.NotNull;

public final class EventDimens {
    /**
     * Although it sits among the shapes, this field is a long holding n0.c(64f, 12f), not a Shape.
     */
    public static final long smallShape = n0.c(64f, 12f);

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape smallShapeCornerBasedShape = JavaComposeBridge.roundedCornerShape(8f);

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape mediumShape = JavaComposeBridge.roundedCornerShape(12f);
    public static final long paddingLarge = n0.c(16f, 16f);

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape noShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public static final long contentPadding = n0.c(88f, 16f);

    public static final long iconPadding = n0.c(24f, 16f);

    /**
     * badgeShape, cardShape and smallShapeCornerBasedShape are built separately with the same 8f
     * radius.
     */
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape badgeShape = JavaComposeBridge.roundedCornerShape(8f);

    public static final float dividerHeight = 36;

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(8f);
}
