/*
 * Holds the participant name text style, icon size and optional background drawable that EventCard
 * is drawn with.
 */
package gr.valdelor.sportsbook.ui.themedevent

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class SixPackEventStyle(
    val participantNameStyle: TextStyle,
    val participantIconSize: Dp,
    @DrawableRes val backgroundImageRes: Int?
)
