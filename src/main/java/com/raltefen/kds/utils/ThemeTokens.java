package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;

public interface ThemeTokens {
    @NotNull
    BackgroundColors getBackground();

    @NotNull
    ForegroundColors getForeground();

    @NotNull
    Border getBorder();

    @NotNull
    OverlayColors getOverlay();

    @NotNull
    TextColors getText();

    @NotNull
    Effect getEffect();
}
