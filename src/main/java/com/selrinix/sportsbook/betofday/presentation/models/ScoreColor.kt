/*
 * Two plain constants, White and Transparent, with no attached data.
 */
package com.selrinix.sportsbook.betofday.presentation.models

enum class ScoreColor { White, Transparent }
