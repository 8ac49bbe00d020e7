/*
 * Holds eight composable bodies behind one Function3: variants 0 to 6 each pick a body, and any
 * other value uses the last branch. No body reads the receiver. Each body takes the Composer, and
 * all but variant 6 pass the changed mask to shouldExecute to decide between emitting and skipping
 * to the group end. The bodies draw a chevron, 16 dp and 12 dp spacers, a pending-sections header,
 * a play icon and a retry view. Variants 1 and 4 emit nothing.
 */
package com.selrinix.sportsbook.socialproof

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import master.home.ui.components.SectionHeader
import master.home.ui.components.MasterV2HomeHelperKt.sectionsBackgroundColor
import trivia.presentation.components.showRetry
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.foundation.Image

/**
 * Several composable lambda bodies merged into one class; [variant] picks the body that runs.
 */
class SocialProofRowComposables(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The chevron is sized to the theme's medium icon size and tinted through a
                    // ColorFilter with the subText primary colour.
                    val chevron = ComposerCalls.vectorResource(R.drawable.ic_chevron_right, composer, 6)
                    val modifier = Modifier.size(KdsTheme.getSizes(composer).iconMedium)
                    val tint = KdsTheme.getColorScheme(composer).text.subText.primary
                    invokeComposable(composer, 48) { Image(chevron, contentDescription = null, modifier = modifier, colorFilter = ColorFilter.tint(tint)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This empty body is the same as variant 4. The check only decides whether the
                // composer skips the group.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposerCalls.spacer(composer, Modifier.size(16.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The header shows the pending title and subtitle strings. It has a rectangle
                    // background in sectionsBackgroundColor, converted through toULong into a
                    // Color. The two padding calls add large spacing vertically and then
                    // horizontally, which gives large spacing on all four sides.
                    invokeComposable(composer, 0) { SectionHeader(ComposerCalls.stringResource(composer, R.string.master_v2___home_sections_pending_title), ComposerCalls.stringResource(composer, R.string.master_v2___home_sections_pending_subtitle), Modifier.background(Color(sectionsBackgroundColor(composer).toULong()), RectangleShape).padding(vertical = KdsTheme.getSemanticsLocal(composer).spacingLarge).padding(horizontal = KdsTheme.getSemanticsLocal(composer).spacingLarge)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This body emits nothing, the same as variant 1.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillSize = Modifier.fillMaxSize()
                    // The play icon fills its parent and is tinted with the theme's on-media
                    // primary icon colour.
                    ComposerCalls.icon(
                        ComposerCalls.vectorResource(R.drawable.ic_media_play, composer, 6),
                        null, fillSize, KdsTheme.getColorScheme(composer).icon.onMedia.primary, composer, 432, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                // There is no skip check here. showRetry is called on every invocation with a 0
                // mask.
                showRetry(composer, 0)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variants above 6 land here and emit a 12 dp tall spacer.
                    ComposerCalls.spacer(composer, Modifier.height(12.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
