package com.raltefen.kds

/**
 * The two modes a KDS theme renders in. KdsThemeProvider derives it from the chosen palette and
 * provides it through themeModeLocal; the view styles follow it (Dark -> KdsRetroTheme, Light ->
 * KdsRetroThemeLightOverlay).
 */
enum class ThemeModes {
    Light,
    Dark,
}
