package com.selrinix.sportsbook.socialproof

import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.y2
import androidx.compose.foundation.x0
import androidx.compose.material3.d4
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.h1
import androidx.compose.ui.graphics.t
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import master.home.ui.components.SectionHeader
import master.home.ui.components.sectionsBackgroundColor
import trivia.presentation.components.showRetry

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
                    val chevron = androidx.compose.ui.res.h.b(R.drawable.ic_chevron_right, composer, 6)
                    val modifier = y2.o(Modifier, KdsTheme.getSizes(composer).iconSizeMedium)
                    val tint = KdsTheme.getColorScheme(composer).text.subText.primary
                    x0.b(chevron, null, modifier, null, null, t(tint, 5), composer, 48, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    a3.a(composer, y2.o(Modifier, 16f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SectionHeader(
                        androidx.compose.ui.res.g.d(composer, R.string.master_v2___home_sections_pending_title),
                        androidx.compose.ui.res.g.d(composer, R.string.master_v2___home_sections_pending_subtitle),
                        f2.h(
                            f2.h(
                                androidx.compose.foundation.g.c(Modifier, sectionsBackgroundColor(composer), h1.a),
                                0.0f, KdsTheme.getSemanticsLocal(composer).spacingLarge, 1
                            ),
                            KdsTheme.getSemanticsLocal(composer).spacingLarge, 0.0f, 2
                        ),
                        null, composer, 0, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillSize = y2.c
                    d4.c(
                        androidx.compose.ui.res.h.b(R.drawable.ic_media_play, composer, 6),
                        null, fillSize, KdsTheme.getColorScheme(composer).icon.onMedia.primary, composer, 432, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                showRetry(composer, 0)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    a3.a(composer, y2.g(Modifier, 12f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
