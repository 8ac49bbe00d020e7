/*
 * Maps each top-bar state to a composable lambda that draws one outlined Material icon. Every
 * constant wraps its Icon in CompositionLocalProvider, so the tint comes from the theme's
 * onSurface colour and not from whatever LocalContentColor the caller set. The lambda must be
 * invoked inside a composition under a MaterialTheme, because it reads the colour scheme when it
 * runs.
 */
package com.selrinix.sportsbook.betofday.presentation.models

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.Scoreboard
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

enum class BetOfDayTopBarIcon(val icon: @Composable () -> Unit) {
    PRE_EVENT_STREAM(
        icon = {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurface
            ) {
                // contentDescription is null here and in the other two constants, so accessibility
                // services get no label for the icon itself.
                Icon(Icons.Outlined.PlayCircle, contentDescription = null)
            }
        }
    ),
    LIVE_EVENT_NORMAL_NO_STREAM(
        icon = {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurface
            ) {
                Icon(Icons.Outlined.Scoreboard, contentDescription = null)
            }
        }
    ),
    LIVE_EVENT_STREAM(
        icon = {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurface
            ) {
                Icon(Icons.Outlined.Tv, contentDescription = null)
            }
        }
    )
}
