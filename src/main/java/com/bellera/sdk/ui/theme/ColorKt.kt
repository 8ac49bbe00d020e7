/*
 * Private tone constants feed public top-level vars that name the color roles of a light and a
 * dark scheme. Several roles start from one tone, yet each is its own var: reassigning light
 * surface leaves light surfaceVariant at the original tone. Readers see whatever value a var holds
 * at the moment they read it.
 */
package com.bellera.sdk.ui.theme

import androidx.compose.ui.graphics.Color

// Shared and light theme tones
private val basePrimaryTone = Color(0xFF3D59E8)
/**
 * In this file only light primary starts from this tone; dark primary uses basePrimaryTone
 * instead.
 */
private val lightPrimaryTone = Color(0xFF0A175C)
private val lightBackgroundTone = Color(0xFFFFFBFE)
private val lightSurfaceTone = Color(0xFFF6F6F6)
private val lightOnSurfaceTone = Color(0xFF49454F)
/**
 * Alpha 0xCC is 204 of 255, about 80 percent opacity over white; the dark scrim uses the same
 * alpha over black.
 */
private val scrimTone = Color(0xCCFFFFFF)
/**
 * Same ARGB value as darkOnPrimaryContainerTone.
 */
private val lightPrimaryContainerTone = Color(0xFFEADDFF)
private val lightOnPrimaryContainerTone = Color(0xFF21005D)
private val lightOnBackgroundTone = Color(0xFF1D1B20)

// Dark theme tones
private val darkBackgroundTone = Color(0xFF1C1B1F)
/**
 * Same ARGB value as lightOnSurfaceTone, so dark surface starts equal to light onSurface.
 */
private val darkSurfaceTone = Color(0xFF49454F)
private val darkOnSurfaceVariantTone = Color(0xFFCAC4D0)
private val darkScrimTone = Color(0xCC000000)
private val darkPrimaryContainerTone = Color(0xFF4F378B)
private val darkOnPrimaryContainerTone = Color(0xFFEADDFF)
private val darkOnBackgroundTone = Color(0xFFE6E0E9)

/**
 * Mutable: assigning a new Color here overrides light primary for any read that comes after the
 * assignment.
 */
var bellera_theme_color_light_primary: Color = lightPrimaryTone
var bellera_theme_color_light_onPrimary: Color = Color.White
var bellera_theme_color_light_secondary: Color = basePrimaryTone
var bellera_theme_color_light_primaryContainer: Color = lightPrimaryContainerTone
var bellera_theme_color_light_onPrimaryContainer: Color = lightOnPrimaryContainerTone
var bellera_theme_color_light_background: Color = lightBackgroundTone
var bellera_theme_color_light_onBackground: Color = lightOnBackgroundTone
var bellera_theme_color_light_surface: Color = lightSurfaceTone
var bellera_theme_color_light_onSurface: Color = lightOnSurfaceTone
var bellera_theme_color_light_surfaceVariant: Color = lightSurfaceTone
var bellera_theme_color_light_onSurfaceVariant: Color = lightOnSurfaceTone
var bellera_theme_color_light_scrim: Color = scrimTone
/**
 * Dark primary, dark secondary and light secondary all start from basePrimaryTone.
 */
var bellera_theme_color_dark_primary: Color = basePrimaryTone
var bellera_theme_color_dark_onPrimary: Color = Color.White
var bellera_theme_color_dark_secondary: Color = basePrimaryTone
var bellera_theme_color_dark_primaryContainer: Color = darkPrimaryContainerTone
var bellera_theme_color_dark_onPrimaryContainer: Color = darkOnPrimaryContainerTone
var bellera_theme_color_dark_background: Color = darkBackgroundTone
var bellera_theme_color_dark_onBackground: Color = darkOnBackgroundTone
var bellera_theme_color_dark_surface: Color = darkSurfaceTone
var bellera_theme_color_dark_onSurface: Color = darkOnSurfaceVariantTone
var bellera_theme_color_dark_surfaceVariant: Color = darkSurfaceTone
var bellera_theme_color_dark_onSurfaceVariant: Color = darkOnSurfaceVariantTone
var bellera_theme_color_dark_scrim: Color = darkScrimTone
