/*
 * Runs one of nine lambda bodies chosen by a, each taking three untyped arguments. Case 1 traces
 * an outline into the Path passed first, sized by the Size passed second. Every other case treats
 * the second argument as the Composer and the third as the changed mask, then mostly emits one UI
 * element (text, skeleton, section header, icon or spacer) or skips its group. Each body returns
 * Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material3.internal

import BranoLio.ui.models.SectionHeaderKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import arch.compose_theme.AppTypography
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.EventSkeletonComposables
import master.home.ui.components.SectionStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Several lambda bodies sharing one class; [a] selects the body to run.
 */
class a_2(val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (a) {
            // Example with size 100×40: the path runs (0,0), (100,0), (80,40), (0,40) and closes,
            // so the right edge slants inward by 20 at the bottom.
            1 -> {
                val path = first as Path
                val size = second as androidx.compose.ui.geometry.Size
                path.moveTo(0.0f, 0.0f)
                path.lineTo(size.width, 0.0f)
                // Width's raw bits go in the high 32 bits and height's in the low 32; unpacking
                // below gives back the same floats, so x is width minus 20 and the y used is the
                // height.
                val packedSize = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
                val x = Float.fromBits((packedSize shr 32).toInt()) - 20.0f
                val heightBits = (packedSize and 0xffffffffL).toInt()
                path.lineTo(x, Float.fromBits(heightBits))
                path.lineTo(0.0f, Float.fromBits(heightBits))
                path.close()
                return Unit
            }

            2 -> {
                val composer = second as Composer
                val changed = third as Int
                // The first argument is false only when bits 0 and 4 of changed read exactly 16;
                // for example changed 16 gives false and 17 gives true. The low bit is passed on
                // as the second argument.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Skipping to the group end keeps the composer's slot position in step with
                    // the previous composition when nothing is emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.main___toolbar_register
                    )
                    val style = AppTypography.actionLabel
                    ComposerCalls.text(
                        text, null, KdsTheme.colors(composer).getText().action.color, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The skeleton spans the full width, inset horizontally by the theme's screen
                    // padding.
                    EventSkeletonComposables.EventSkeleton(
                        0,
                        composer,
                        Modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).screenPadding)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val color = KdsTheme.colors(composer).getText().action.color
                    val style = AppTypography.actionLabel
                    // Same text setup as case 3, but with a different string and start alignment.
                    ComposerCalls.text(
                        ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.sb_missions___dialog_details_cta
                        ), null, color, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Start, 0L, 0, false, 0, 0, null, style, composer, 0,
                        12582912, 130042
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The background comes before both paddings, so it also covers the padded area
                    // around the header.
                    master.home.ui.components.SectionHeaderKt.SectionHeader(
                        ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.master_v2___home_sections_upcoming_title
                        ),
                        ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.master_v2___home_sections_upcoming_subtitle
                        ),
                        Modifier.background(SectionStyles.background(composer), RectangleShape).padding(vertical = KdsTheme.spacing(composer).sectionPadding).padding(horizontal = KdsTheme.spacing(composer).sectionPadding),
                        null,
                        composer,
                        0,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = Modifier.fillMaxSize()
                    // The pause icon fills all available space, is tinted with the media icon
                    // color and has no content description.
                    ComposerCalls.icon(
                        ComposerCalls.vectorResource(com.betano.sportsbook.R.drawable.ic_media_pause, composer, 6),
                        null,
                        fillModifier,
                        KdsTheme.colors(composer).icons().media.color,
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The gap height comes from the theme's section gap.
                    ComposerCalls.spacer(composer, Modifier.height(KdsTheme.spacing(composer).sectionGap))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any a not matched above, including 0 or negative values, lands here and emits a
                // fixed 12 dp spacer.
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposerCalls.spacer(composer, Modifier.height(12.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
