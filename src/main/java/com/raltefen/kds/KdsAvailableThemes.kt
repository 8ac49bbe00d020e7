package com.raltefen.kds

/**
 * The themes a user can pick. [themeChoice] holds the current pick for the whole process: the
 * theme setup (applyTheme) writes it from the stored choice, and KdsThemeProvider and
 * ProvideThemeByChoice read it. ThemeDataStoreHelper stores a choice by its name.
 */
enum class KdsAvailableThemes {
    Retro,
    Light,
    Dark,
    Device,
    /** The test-mode theme (`AppTheme.NoActionBar.TestMode`) that the theme setup names. */
    TestTheme;

    companion object {
        /** Retro until the stored choice is applied, as an unknown stored name also resolves to Retro. */
        @JvmStatic
        var themeChoice: KdsAvailableThemes = Retro
    }
}
