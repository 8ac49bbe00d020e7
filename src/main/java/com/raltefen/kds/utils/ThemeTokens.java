package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;

public interface ThemeTokens {
    @NotNull
    BackgroundColors getBackground();

    @NotNull
    BadgeColors getBadge();

    @NotNull
    BorderColors getBorder();

    @NotNull
    ShapeTokens getShape();

    @NotNull
    TextColors getText();

    @NotNull
    Effect getForeground();
}
