/*
 * Draws a centered sheet header with a title line and, below it, an optional subtitle that fades
 * in or out as it appears or disappears. The title is always shown. The subtitle slot is driven by
 * AnimatedContent, keyed only on whether the subtitle is null. The whole column fills the width
 * and takes its border from applyThemeBorder.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.applyThemeBorder

@Suppress("FunctionName")
@Composable
fun BetanoJackpotsSheetHeader(title: String, subtitle: String?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyThemeBorder(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("betano_jackpots_sheet_title"),
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.title.small,
            color = KdsTheme.colorScheme.text.neutral.primary,
        )
        // contentKey puts every non-null subtitle under one key, so changing one subtitle text to
        // another updates in place without a fade. Only a change from null to text, or from text
        // to null, runs the 200 ms cross-fade. For example, "A" to "B" is instant, while "A" to
        // null fades out.
        AnimatedContent(
            targetState = subtitle,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn(tween(200)) togetherWith fadeOut(tween(200)) },
            contentAlignment = Alignment.TopCenter,
            label = "BetanoJackpotsSheetHeaderSubtitle",
            contentKey = { it != null },
            content = {
                if (it != null) {
                    // The top spacing sits on the subtitle itself, so a null subtitle draws
                    // nothing and leaves no gap under the title.
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = KdsTheme.semantics.spacingXs)
                            .testTag("betano_jackpots_sheet_subtitle"),
                        textAlign = TextAlign.Center,
                        style = KdsTheme.typography.body.small,
                        color = KdsTheme.colorScheme.text.neutral.secondary,
                    )
                }
            }
        )
    }
}
