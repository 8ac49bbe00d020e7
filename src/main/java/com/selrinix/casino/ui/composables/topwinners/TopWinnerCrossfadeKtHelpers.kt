/*
 * Holds the length in milliseconds of every top-winner tween.
 */
package com.selrinix.casino.ui.composables.topwinners

internal const val DURATION_MS = 300
