/*
 * Carries only the image URL that the About tab state wraps.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

data class BetanoJackpotsAboutUiModel(val imageUrl: String)
