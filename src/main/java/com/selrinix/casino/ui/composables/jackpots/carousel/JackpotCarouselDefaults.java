/*
 * Shared default carousel style: 16 for peek, both paddings and item spacing, a fixed card size
 * built by n0.c from 312 and 496, and a card height of 496.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel;

import androidx.camera.camera2.internal.n0;

import org.jetbrains.annotations.NotNull;

public final class JackpotCarouselDefaults {
    @NotNull
    public static final JackpotCarouselStyle carouselStyle = new JackpotCarouselStyle(16, 16, 16, 16, n0.c(312, 496), 496.0f);
}
