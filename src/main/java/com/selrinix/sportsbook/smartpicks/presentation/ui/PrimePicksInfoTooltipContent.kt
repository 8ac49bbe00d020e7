/*
 * Renders a plain tooltip that takes its container color and elevations from the theme. Its body
 * is a shared mission tooltip that receives the title, description, info callback, coroutine scope
 * and tooltip state.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import casino.composables.missions.MissionTooltipContent
import com.raltefen.kds.KdsTheme

/**
 * Declared on TooltipScope, so it can only be called where that receiver is available, which
 * PlainTooltip requires.
 */
@Composable
internal fun TooltipScope.PrimePicksInfoTooltipContent(
  shape: Shape,
  title: String,
  description: String,
  onInfoClick: () -> Unit,
  coroutineScope: CoroutineScope,
  tooltipState: TooltipState,
) =
  PlainTooltip(
    shape = shape,
    containerColor = KdsTheme.getColorScheme().tooltip().container,
    tonalElevation = KdsTheme.getElevations().tonal,
    shadowElevation = KdsTheme.getElevations().shadow,
  ) {
    // The info callback fills the secondary action slot.
    MissionTooltipContent(
      title = title,
      description = description,
      secondaryAction = onInfoClick,
      coroutineScope = coroutineScope,
      tooltipState = tooltipState,
    )
  }
