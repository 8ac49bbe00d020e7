/*
 * Axis of a league background gradient, derived from the horizontal flag on the background assets.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

enum class GradientDirection { Vertical, Horizontal }
