/*
 * Draws an info icon on a tooltip-coloured background, and tapping it opens a plain text tooltip
 * to the icon's left. The tooltip state is persistent, so the tooltip stays up until dismissed.
 * The box's own gestures are turned off, so the only way to open it is the icon click, which goes
 * through showTooltip on a composition-scoped coroutine. A caller closes it by setting
 * shouldForceDismissCaret to true.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BetOfDayTooltip(
    infoText: UiText,
    shouldForceDismissCaret: Boolean,
    modifier: Modifier
) {
    // Persistent state never times out by itself, which is why the external dismiss flag is
    // needed.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()

    // Hide the tooltip whenever the caller asks for it to be dismissed.
    LaunchedEffect(shouldForceDismissCaret) {
        // The effect reruns only when the flag changes, so a flag left at true will not close a
        // tooltip opened later until it goes false and back.
        if (shouldForceDismissCaret) {
            tooltipState.dismiss()
        }
    }

    val iconColor = KdsTheme.colors.icon.neutral.secondary
    // Shadows the parameter so the background is applied after the caller's modifiers.
    val modifier = modifier
        .background(KdsTheme.colors.surface.tooltip)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Left),
            tooltip = {
                PlainTooltip {
                    Text(text = infoText.asString())
                }
            },
            state = tooltipState,
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.small),
            onDismissRequest = null,
            focusable = true,
            enableUserInput = false,
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                tint = iconColor,
                modifier = Modifier.clickable { showTooltip(scope, tooltipState) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun showTooltip(scope: CoroutineScope, tooltipState: TooltipState) {
    // show suspends, so it runs in the remembered scope, which is cancelled when this composable
    // leaves composition.
    scope.launch { tooltipState.show(MutatePriority.Default) }
}
