/*
 * Reports whether the theme mode supplied through the KdsThemeKt theme-mode local is
 * ThemeModes.Dark; every other mode gives false, and consuming the local makes the caller
 * recompose when it changes.
 */
package com.selrinix.ui.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raltefen.kds.KdsThemeKt;
import com.raltefen.kds.ThemeModes;

import org.jetbrains.annotations.Nullable;

public final class ThemeUtils {
    public static final boolean isDarkTheme(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -401040104, "");
        boolean isDark = composer.consume(KdsThemeKt.getThemeModeLocal()) == ThemeModes.Dark;
        ComposerKt.sourceInformationMarkerEnd(composer);
        return isDark;
    }
}
