/*
 * Draws a balance as a chip styled from KdsTheme. As a restartable group it runs its body only
 * when an input changed, else skips to the group end, then registers a restart callback with its
 * arguments for recomposition.
 */
package com.selrinix.rewards.loyalty.common.presentation.title

import renlaFen.presentation.LambdaDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import casino.composables.reliablefreespins.PanelLambda
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.chips.ChipComposables
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag

fun TitleBalance(changedFlags: Int, composer: Composer, modifier: Modifier?, balance: String, subtitle: String?, actionLabel: String?) {
    var modifier1: Modifier?
    val composer1 = composer.startRestartGroup(143343627)
    // With changedFlags 0 and balance, subtitle and actionLabel unchanged, this is 2|48|128|1024;
    // masked by 0x493 that gives 1170, so skipping is allowed, while a changed balance sets 4
    // instead of 2 and forces a run.
    val dirtyFlags = changedFlags or (if (composer1.changed(balance)) 4 else 2) or 0x30 or (if (composer1.changed(subtitle)) 256 else 128) or (if (composer1.changed(actionLabel)) 2048 else 1024)
    // The body is skipped only when no input changed and skipping is allowed.
    if (composer1.shouldExecute((dirtyFlags and 0x493) != 1170, dirtyFlags and 1)) {
        val chipColor = KdsTheme.getColorScheme(composer1).palette().accent.accent.textOnAccent
        val startPadding = KdsTheme.getSemanticsLocal(composer1).spacingMedium
        val endPadding = KdsTheme.getSemanticsLocal(composer1).spacingLarge
        val topPadding = KdsTheme.getSemanticsLocal(composer1).spacingSmall
        val bottomPadding = KdsTheme.getSemanticsLocal(composer1).spacingSmall
        // Padding is medium at the start, large at the end and small above and below.
        val kdsInteractions = PaddingValues(startPadding, topPadding, endPadding, bottomPadding)
        val chipShape = RoundedCornerShape(KdsTheme.getComponentSemantics(composer1).chipCornerRadius)
        val verticalAlignmentCentered = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(composer1).spacingMedium)
        val inner = Modifier
        // The subtitle is not drawn; a non-null one only becomes the chip's test tag.
        val outer = if (subtitle != null) {
            inner.testTag(subtitle)
        } else {
            inner
        }
        ChipComposables.Chip(composableLambda(composer1, 274175268, true, LambdaDispatcher(actionLabel, balance, 9)), chipColor, kdsInteractions, outer, chipShape, false, verticalAlignmentCentered, TitleLambdas.chipIcon, composer1, 12582918, 800)
        // The restart callback then gets this plain Modifier, not the caller's.
        modifier1 = inner
    } else {
        composer1.skipToGroupEnd()
        modifier1 = modifier
    }
    val restartScope = composer1.endRestartGroup()
    // The callback is registered only when a restart scope exists.
    restartScope?.updateScope(PanelLambda(changedFlags, modifier1, balance, subtitle, actionLabel)::invoke)
}
