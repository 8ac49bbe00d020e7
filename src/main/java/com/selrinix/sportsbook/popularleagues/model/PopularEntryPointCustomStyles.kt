/*
 * Holds optional style overrides for light and dark themes separately.
 */
package com.selrinix.sportsbook.popularleagues.model

data class PopularEntryPointCustomStyles(val light: PopularEntryPointThemeStyle?, val dark: PopularEntryPointThemeStyle?)
